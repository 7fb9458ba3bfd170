/*
 * onLoadMore empties the feedback list, reloads page one and stops the refreshing indicator.
 */
package com.cyvonix.im.app;

import com.cyvonix.im.app.base.LoadMoreCallback;

class FeedRefreshListener implements LoadMoreCallback {

    final FeekListActivity activity;

    FeedRefreshListener(FeekListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Clearing first is needed because FeedBackListener appends pages instead of replacing
        // them.
        activity.feedbacks.clear();
        activity.loadFeedback(1);
        activity.refreshLayout.setRefreshing(false);
    }
}

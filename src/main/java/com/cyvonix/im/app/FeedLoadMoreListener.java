/*
 * onRefresh requests the page after currentPage and then turns off the layout's loading indicator;
 * with currentPage 2 it calls loadFeedback(3).
 */
package com.cyvonix.im.app;

import com.cyvonix.im.app.base.RefreshCallback;

class FeedLoadMoreListener implements RefreshCallback {

    final FeekListActivity activity;

    FeedLoadMoreListener(FeekListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRefresh() {
        activity.loadFeedback(activity.currentPage + 1);
        activity.refreshLayout.setLoading(false);
    }
}

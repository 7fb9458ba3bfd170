/*
 * Reloads SearchMoreActivity's results from the first page when its callback fires, then turns off
 * the refresh indicator.
 */
package com.cyvonix.im.app;

import com.cyvonix.im.app.base.LoadMoreCallback;

class RefreshListener2 implements LoadMoreCallback {
    final SearchMoreActivity activity;
    
    RefreshListener2(SearchMoreActivity searchMoreActivity) {
        activity = searchMoreActivity;
    }
    
    @Override
    public void onLoadMore() {
        // A refresh starts again from page 1 with an empty list.
        activity.page = 1;
        activity.items.clear();
        // MoreResultListener may have set loading to stop paging; resetting it here lets
        // LoadMoreListener2 request later pages of the reloaded list.
        activity.loading = false;
        activity.loadPage(activity.page);
        activity.refreshLayout.setRefreshing(false);
    }
}

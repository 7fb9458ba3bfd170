/*
 * Requests the next page of results in SearchMoreActivity when its callback fires, then turns off
 * the layout's loading indicator.
 */
package com.cyvonix.im.app;

import com.cyvonix.im.app.base.RefreshCallback;

class LoadMoreListener2 implements RefreshCallback {
    final SearchMoreActivity activity;
    
    LoadMoreListener2(SearchMoreActivity searchMoreActivity) {
        activity = searchMoreActivity;
    }
    
    @Override
    public void onRefresh() {
        // loading works as a stop flag: MoreResultListener sets it once the item total stops being
        // a multiple of 10, after which no further page is requested.
        if (!activity.loading) {
            SearchMoreActivity searchMoreActivity = activity;
            SearchMoreActivity searchMoreActivity2 = activity;
            // page is advanced before the request, so page 2 becomes 3 and loadPage(3) runs.
            int n = searchMoreActivity2.page + 1;
            searchMoreActivity2.page = n;
            searchMoreActivity.loadPage(n);
        }
        activity.refreshLayout.setLoading(false);
    }
}

/*
 * Asks the fragment for the page after the last one loaded, then ends the layout's loading state
 * at once, without waiting for the response.
 */
package com.cyvonix.im.app.lecase;

import com.cyvonix.im.app.base.LoadMoreCallback;

class CaseLoadMoreListener implements LoadMoreCallback {
    CaseLoadMoreListener(CaseListFragment caseListFragment) {
        this.fragment = caseListFragment;
    }

    final CaseListFragment fragment;

    @Override
    public void onLoadMore() {
        fragment.loadCases(fragment.currentPage + 1);
        fragment.swipeRefreshLayout.setLoading(false);
    }


}

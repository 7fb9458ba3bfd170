/*
 * Resets the fragment to an empty list at page 1 and reloads that page. Putting totalPage back to
 * 1 lets the guard in loadCases pass, and the spinner stops before the response arrives.
 */
package com.cyvonix.im.app.lecase;

import com.cyvonix.im.app.base.RefreshCallback;

class CaseRefreshListener implements RefreshCallback {
    CaseRefreshListener(CaseListFragment caseListFragment) {
        this.fragment = caseListFragment;
    }

    final CaseListFragment fragment;
    @Override
    public void onRefresh() {
        fragment.caseList.clear();
        fragment.totalPage = 1;
        fragment.currentPage = 1;
        fragment.loadCases(fragment.currentPage);
        fragment.swipeRefreshLayout.setRefreshing(false);
    }


}

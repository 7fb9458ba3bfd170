/*
 * Applies one page of the case list to CaseListFragment. It closes the dialog, appends the page's
 * cases and adopts the server's current and total page for the next load-more. It then refreshes
 * the adapter and shows the empty view only while the list is still empty.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.V3CaseResponse;

class CaseListResponseListener implements Response.Listener {
    CaseListResponseListener(CaseListFragment caseListFragment) {
        this.fragment = caseListFragment;
    }

    final CaseListFragment fragment;
    public void onCaseListLoaded(V3CaseResponse v3CaseResponse) {
        fragment.loadingDialog.dismiss();
        // Appends rather than replaces; a refresh depends on CaseRefreshListener clearing the list
        // first.
        fragment.caseList.addAll(v3CaseResponse.getCaseList());
        fragment.currentPage = v3CaseResponse.getCurrentPage();
        fragment.totalPage = v3CaseResponse.getTotalPage();
        fragment.adapter.notifyDataSetChanged();
        if (fragment.caseList.size() <= 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }
    }

	@Override
	public void onResponse(Object response) {
		onCaseListLoaded((V3CaseResponse)response);
	}
}

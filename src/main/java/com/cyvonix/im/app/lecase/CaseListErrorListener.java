/*
 * On a failed case-list request, closes the fragment's loading dialog and shows the empty view
 * only when no cases are loaded, so a failed page fetch keeps earlier pages visible.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CaseListErrorListener implements Response.ErrorListener {
    CaseListErrorListener(CaseListFragment caseListFragment) {
        this.fragment = caseListFragment;
    }

    final CaseListFragment fragment;

	@Override
	public void onErrorResponse(VolleyError error) {
		 fragment.loadingDialog.dismiss();
        if (fragment.caseList.size() <= 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }
		
	}
}

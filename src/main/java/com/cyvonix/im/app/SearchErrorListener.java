/*
 * Handles a failed search request by closing the loading dialog and showing the error's message as
 * a toast in SearchActivity.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class SearchErrorListener implements Response.ErrorListener {
    private final LoadingDialog loadingDialog;
    final SearchActivity activity;
    
    SearchErrorListener(SearchActivity searchActivity, LoadingDialog loadingDialog) {
        activity = searchActivity;

        this.loadingDialog = loadingDialog;
    }
    
    @Override
    public void onErrorResponse(VolleyError error) {
        loadingDialog.dismiss();
        // The previous results are left in place; only SearchResultListener clears them.
        activity.showToast(error.getMessage());
    }
}

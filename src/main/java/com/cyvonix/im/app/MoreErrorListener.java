/*
 * Handles a failed page request in SearchMoreActivity: it closes the loading dialog, steps the
 * page counter back by one and shows the error message as a toast.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class MoreErrorListener implements Response.ErrorListener {
    private final LoadingDialog dialog;
    final SearchMoreActivity activity;
    
    MoreErrorListener(SearchMoreActivity searchMoreActivity, LoadingDialog loadingDialog) {
        activity = searchMoreActivity;

        this.dialog = loadingDialog;
    }
    
    @Override
    public void onErrorResponse(VolleyError error) {
        dialog.dismiss();
        // LoadMoreListener2 increments page before calling loadPage, so this decrement makes the
        // next load ask for the same page again.
        activity.page = activity.page - 1;
        activity.showToast(error.getMessage());
    }
}

/*
 * Error callback for a tag request. It hides the loading dialog and shows the Volley error message
 * as a toast, leaving the tag and the screen as they were.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class UpdateTagErrorListener implements Response.ErrorListener {
    final CaseFileUpdateActivity activity;
    private final LoadingDialog loadingDialog;

    UpdateTagErrorListener(CaseFileUpdateActivity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    public void onErrorResponse(VolleyError volleyError) {
        loadingDialog.dismiss();
        activity.showToast(volleyError.getMessage());
    }
}

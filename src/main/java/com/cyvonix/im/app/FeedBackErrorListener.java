/*
 * Volley error callback for a FeekListActivity request: it shows the error message as a toast and
 * then closes the loading dialog.
 */
package com.cyvonix.im.app;

import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class FeedBackErrorListener implements com.android.volley.Response.ErrorListener{

    final FeekListActivity activity;
    private final LoadingDialog dialog;

    FeedBackErrorListener(FeekListActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.showToast(volleyError.getMessage());
        dialog.dismiss();
    }
}

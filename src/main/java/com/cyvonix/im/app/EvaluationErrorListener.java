/*
 * Volley error callback for an EvaluationsActivity request: it dismisses the loading dialog first,
 * then shows the error message as a toast.
 */
package com.cyvonix.im.app;

import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class EvaluationErrorListener implements com.android.volley.Response.ErrorListener{

    final EvaluationsActivity activity;
    private final LoadingDialog dialog;

    EvaluationErrorListener(EvaluationsActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        dialog.dismiss();
        activity.showToast(volleyError.getMessage());
    }
}

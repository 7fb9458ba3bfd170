/*
 * Volley error callback for the lawyer detail request of an ECardActivity: it closes the loading
 * dialog and toasts error.toString(), which gives the error class name along with its message.
 */
package com.cyvonix.im.app;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class LawyerDetailErrorListener implements com.android.volley.Response.ErrorListener{

    final ECardActivity activity;
    private final LoadingDialog dialog;

    LawyerDetailErrorListener(ECardActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dialog.dismiss();
        Toast.makeText(activity.context4, error.toString(), Toast.LENGTH_SHORT).show();
    }
}

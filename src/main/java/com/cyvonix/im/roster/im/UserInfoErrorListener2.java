/*
 * Volley error handler for a user lookup. It closes the loading dialog given at construction, then
 * shows a server-busy toast through the activity.
 */
package com.cyvonix.im.roster.im;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class UserInfoErrorListener2 implements Response.ErrorListener {
     final AddRosterBaseActivity activity;
    private final LoadingDialog progressDialog;

    UserInfoErrorListener2(AddRosterBaseActivity activity, LoadingDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        activity.showToast("服务器忙！稍后重试");
    }
}

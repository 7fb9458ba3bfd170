/*
 * Handles a user lookup reply by closing the loading dialog first. For a found user it opens
 * IMUserInfoActivity_ with the first returned user and finishes the calling activity; otherwise it
 * shows a user-not-found alert.
 */
package com.cyvonix.im.roster.im;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.UserInfoResponse;
import com.cyvonix.im.app.dialog.LoadingDialog;

class UserInfoResponseListener implements Response.Listener<UserInfoResponse> {
     final AddRosterBaseActivity activity;
    private final LoadingDialog progressDialog;

    UserInfoResponseListener(AddRosterBaseActivity activity, LoadingDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(UserInfoResponse response) {
        progressDialog.dismiss();
        // A list that is null or empty, or whose first entry has id "0", counts as no such user.
        // Only the first entry is used.
        if (response.getInfos() != null && response.getInfos().size() > 0
                && !response.getInfos().get(0).getId().equals("0")) {
            Intent intent = new Intent(activity
                    .getApplicationContext(),
                    IMUserInfoActivity_.class);

            Bundle bundle = new Bundle();
            // The whole user object travels as the serializable extra "userInfo".
            bundle.putSerializable("userInfo", response.getInfos().get(0));
            intent.putExtras(bundle);
            activity.startActivity(intent);
            activity.finish();

        } else {
            // 不存在的用户
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    activity);
            // The alert's only button dismisses it, and the calling activity stays open.
            builder.setTitle("错误信息")
                    .setMessage("用户不存在")
                    .setPositiveButton("确定",
                            new DismissDialogListener(this))
                    .create().show();
        }
    }
}

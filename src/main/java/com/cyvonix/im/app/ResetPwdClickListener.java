/*
 * Opens ResetPwdActivity from the login screen without finishing the login activity, so Back
 * returns there.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

class ResetPwdClickListener implements View.OnClickListener {
    final LoginActivity2 activity;

    ResetPwdClickListener(LoginActivity2 loginActivity2) {
        this.activity = loginActivity2;
    }

    @Override
    public void onClick(View v) {
        //请求忘记密码
        Intent intent = new Intent(activity.context,ResetPwdActivity.class);
        activity.startActivity(intent);
    }
}

/*
 * Login button handler that hands the whole login flow to LoginActivity2.doLogin.
 */
package com.cyvonix.im.app;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final LoginActivity2 activity;

    LoginClickListener(LoginActivity2 loginActivity2) {
        this.activity = loginActivity2;
    }

    @Override
    public void onClick(View v) {

        activity.doLogin();
    }
}

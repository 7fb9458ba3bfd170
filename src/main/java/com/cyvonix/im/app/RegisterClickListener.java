/*
 * Opens RegisterActivity_ from the login screen. The login activity is not finished, so Back
 * returns to it.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

class RegisterClickListener implements View.OnClickListener {
    final LoginActivity2 activity;

    RegisterClickListener(LoginActivity2 loginActivity2) {
        this.activity = loginActivity2;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context,RegisterActivity_.class);
        activity.startActivity(intent);
    }
}

/*
 * Starts QQ login through the activity's Tencent API with scope all, and activity.qqUiListener
 * receives the result.
 */
package com.cyvonix.im.app;

import android.view.View;

class QQLoginClickListener implements View.OnClickListener {
    final LoginActivity2 activity;

    QQLoginClickListener(LoginActivity2 loginActivity2) {
        this.activity = loginActivity2;
    }

    @Override
    public void onClick(View v) {

        // Nothing happens when tencentApi.isSessionValid() returns true.
        if (!activity.tencentApi.isSessionValid()) {
            activity.tencentApi.login(activity,
                    "all", activity.qqUiListener);
        }
    }
}

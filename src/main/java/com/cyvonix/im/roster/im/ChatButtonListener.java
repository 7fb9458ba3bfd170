/*
 * Click handler that passes a tap on its view to the held activity's startChat method.
 */
package com.cyvonix.im.roster.im;

import android.view.View;

class ChatButtonListener implements View.OnClickListener {
    final IMUserInfoActivity_ activity;

    ChatButtonListener(IMUserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startChat();
    }
}

/*
 * Click handler that passes a tap on its view to the held activity's addFriend method.
 */
package com.cyvonix.im.roster.im;

import android.view.View;

class AddButtonListener implements View.OnClickListener {
    final IMUserInfoActivity_ activity;

    AddButtonListener(IMUserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addFriend();
    }
}

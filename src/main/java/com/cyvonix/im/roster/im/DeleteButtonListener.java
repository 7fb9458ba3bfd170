/*
 * Click handler that passes a tap on its view to the held activity's deleteFriend method.
 */
package com.cyvonix.im.roster.im;

import android.view.View;

class DeleteButtonListener implements View.OnClickListener {
    final IMUserInfoActivity_ activity;

    DeleteButtonListener(IMUserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteFriend();
    }
}

/*
 * Dialog button handler for the delete-friend prompt. It only closes the dialog; the activity it
 * holds is not used here.
 */
package com.cyvonix.im.roster.im;

import android.content.DialogInterface;

class CancelDeleteClickListener implements DialogInterface.OnClickListener {
     final UserDetailActivity activity;

    CancelDeleteClickListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 取消
        dialog.dismiss();
    }
}

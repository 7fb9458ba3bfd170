/*
 * OK button handler for the user-not-found alert. It only dismisses the dialog and does not use
 * its parent.
 */
package com.cyvonix.im.roster.im;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
     final UserInfoResponseListener parent;

    DismissDialogListener(UserInfoResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}

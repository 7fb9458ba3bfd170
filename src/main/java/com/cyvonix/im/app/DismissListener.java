/*
 * Dialog button handler that only dismisses the dialog it is attached to, although it is built
 * with a CallPhoneClickListener2.
 */
package com.cyvonix.im.app;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener{

    final CallPhoneClickListener2 dialogListener;

    DismissListener(CallPhoneClickListener2 dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

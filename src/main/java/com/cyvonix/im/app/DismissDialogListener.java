/*
 * Dialog button handler for the cancel choice of the call confirmation; a click only dismisses the
 * dialog.
 */
package com.cyvonix.im.app;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener{

    final CallPhoneClickListener3 listener;

    DismissDialogListener(CallPhoneClickListener3 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

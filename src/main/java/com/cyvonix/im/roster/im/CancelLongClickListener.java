/*
 * Cancel button of the long-press delete dialog. It only dismisses the dialog and leaves the list
 * and the database as they were.
 */
package com.cyvonix.im.roster.im;

import android.content.DialogInterface;

class CancelLongClickListener implements DialogInterface.OnClickListener {
    final ItemLongClickListener parent;

    CancelLongClickListener(ItemLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

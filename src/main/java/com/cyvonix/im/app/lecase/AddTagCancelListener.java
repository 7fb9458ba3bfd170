/*
 * Closes the add-tag dialog when its cancel button is pressed, discarding whatever was typed
 * without touching the activity's tag list.
 */
package com.cyvonix.im.app.lecase;

import android.app.AlertDialog;
import android.view.View;

class AddTagCancelListener implements View.OnClickListener {
    final AddTagClickListener owner;
    private final AlertDialog dialog;

    AddTagCancelListener(AddTagClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Closes the edit-tag dialog when cancel is pressed, so the tapped tag keeps its earlier name and
 * value.
 */
package com.cyvonix.im.app.lecase;

import android.app.AlertDialog;
import android.view.View;

class EditTagCancelListener implements View.OnClickListener {
    final TagItemClickListener owner;
    private final AlertDialog dialog;

    EditTagCancelListener(TagItemClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
    }

}

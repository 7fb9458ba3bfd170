/*
 * Submit handler for EditDialogFragment: empty input just closes the dialog, otherwise the text
 * goes to the fragment's listener before the dialog is dismissed.
 */
package com.cyvonix.im.app.base;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.cyvonix.im.app.util.StringUtils;

class SubmitClickListener implements View.OnClickListener {

    final EditDialogFragment dialogFragment;

    private final EditText input;

    private final AlertDialog dialog;

    SubmitClickListener(EditDialogFragment editDialogFragment, EditText editText, AlertDialog alertDialog) {
        dialogFragment = editDialogFragment;
        input = editText;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        String str = input.getText().toString();

        // StringUtils.isEmpty decides what counts as empty input.
        if (StringUtils.isEmpty(str)) {
            dialog.dismiss();
            return;
        } else {
            // A null listener, as left by the no-argument constructor, throws NullPointerException
            // here before dismiss runs.
            dialogFragment.listener.onTextSubmit(str);
            dialog.dismiss();
        }

    }
}

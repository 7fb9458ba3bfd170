/*
 * Opens the change-password dialog on click. It builds an AlertDialog on the activity's context,
 * shows it, and sets dialog_update_pwd as the window content. The OK button gets a listener that
 * holds the three password fields and the dialog, and the cancel button gets one that holds the
 * dialog.
 */
package com.cyvonix.im.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

class ChangePwdClickListener implements View.OnClickListener {

    final AccountSafeActivity activity;

    ChangePwdClickListener(AccountSafeActivity accountSafeActivity) {
        this.activity = accountSafeActivity;
    }

    @Override
    public void onClick(View v) {

        AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
        // activity.context must be an Activity, or this cast throws ClassCastException.
        dialog.setView(((Activity) activity.context).getLayoutInflater().inflate(R.layout.dialog_update_pwd, null));
        dialog.show();
        Window window = dialog.getWindow();
        // The buttons and fields below are looked up on the window after this call, so they come
        // from this content.
        window.setContentView(R.layout.dialog_update_pwd);
        Button btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
        Button btn_ok = (Button) window.findViewById(R.id.btn_ok);
        EditText et1 = (EditText) window.findViewById(R.id.et_old_pwd);
        EditText et2 = (EditText) window.findViewById(R.id.et_new_pwd1);
        EditText et3 = (EditText) window.findViewById(R.id.et_new_pwd2);

        btn_ok.setOnClickListener(new ResetPasswordClickListener(this, et1, et2, et3, dialog));
        btn_cancel.setOnClickListener(new DialogDismissListener2(this, dialog));
    }
}

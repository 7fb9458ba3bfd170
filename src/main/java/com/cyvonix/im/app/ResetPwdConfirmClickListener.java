/*
 * Confirm-button handler for password reset. It compares the password and confirm fields as exact
 * strings and calls resetPassword only when they match; otherwise it toasts a mismatch.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.Toast;

class ResetPwdConfirmClickListener implements android.view.View.OnClickListener {
	final ResetPwdActivity activity;

	ResetPwdConfirmClickListener(ResetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// The comparison is exact and case-sensitive, and two empty fields count as equal and pass
		// through.
		if (!activity.passwordInput.getText().toString()
				.equals(activity.confirmInput.getText().toString())) {
			Toast.makeText(activity.context, "两次输入的密码不一致",
					Toast.LENGTH_SHORT).show();
		} else {
			activity.resetPassword(activity.passwordInput.getText().toString());
		}
	}

}

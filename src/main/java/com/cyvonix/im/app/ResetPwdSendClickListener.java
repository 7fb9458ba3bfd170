/*
 * Send-code button handler that passes the phone field's current text, without checking it, to
 * requestVerificationCode on ResetPwdActivity.
 */
package com.cyvonix.im.app;

import android.view.View;

class ResetPwdSendClickListener implements android.view.View.OnClickListener {
	final ResetPwdActivity activity;

	ResetPwdSendClickListener(ResetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.requestVerificationCode(activity.phoneInput.getText()
				.toString());
	}
}

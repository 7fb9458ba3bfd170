/*
 * Sends a registration verification code to the phone number typed on the registration screen.
 */
package com.cyvonix.im.app;

import android.view.View;

/**
 * 获取验证码按钮：向输入的手机号发送注册验证码。
 */
class GetCodeClickListener implements View.OnClickListener {
	final RegisterActivity_ activity;

	GetCodeClickListener(RegisterActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The raw text is passed through; the empty check happens inside requestVerificationCode.
		activity.requestVerificationCode(activity.phoneInput.getText().toString());
	}
}

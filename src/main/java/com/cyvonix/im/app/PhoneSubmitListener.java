/*
 * Requests an SMS code for the phone number entered on the bind screen.
 */
package com.cyvonix.im.app;

import android.view.View;

/**
 * 获取验证码按钮：按输入的手机号请求短信验证码。
 */
class PhoneSubmitListener implements View.OnClickListener {
	final BindThreeActivity activity;

	PhoneSubmitListener(BindThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The text is passed untrimmed; any checks are left to sendAuthCode.
		activity.sendAuthCode(activity.phoneEdit.getText().toString());
	}
}

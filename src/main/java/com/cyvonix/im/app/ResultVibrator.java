/*
 * When an SMS arrives during phone binding, this callback fills the code field and gives vibration
 * feedback.
 */
package com.cyvonix.im.app;

import com.cyvonix.im.app.callback.SmsCallback;
import com.cyvonix.im.app.util.StringUtils;

/**
 * 绑定手机号：把短信里的验证码填入输入框，并振动一次。
 */
class ResultVibrator implements SmsCallback {
	final BindThreeActivity activity;
	private final long[] vibratePattern;

	ResultVibrator(BindThreeActivity activity, long[] vibratePattern) {
		this.activity = activity;
		this.vibratePattern = vibratePattern;
	}

	@Override
	public void handleSms(String message) {
		// Fills the field with whatever StringUtils.extractPostalCode returns for the whole
		// message text.
		activity.authCodeEdit.setText(StringUtils.extractPostalCode(message));
		// A repeat index of -1 plays the pattern once without looping.
		activity.vibrator.vibrate(vibratePattern, -1);
	}
}

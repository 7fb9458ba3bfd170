/*
 * SMS callback for password reset. It pulls a code out of the message with
 * StringUtils.extractPostalCode, puts it in the code field and vibrates once with the given
 * pattern.
 */
package com.cyvonix.im.app;

import com.cyvonix.im.app.callback.SmsCallback;
import com.cyvonix.im.app.util.StringUtils;

class SmsCodeCallback2 implements SmsCallback {
	final ResetPwdActivity activity;
	private final long[] vibratePattern;

	SmsCodeCallback2(ResetPwdActivity activity, long[] vibratePattern) {
		this.activity = activity;
		this.vibratePattern = vibratePattern;
	}

	@Override
	public void handleSms(String message) {
		String code = StringUtils.extractPostalCode(message);
		activity.codeInput.setText(code);
		// A repeat index of -1 plays the vibration pattern a single time.
		activity.vibrator.vibrate(vibratePattern, -1);
	}
}

/*
 * Countdown that locks the get-verification-code button after a code is requested. The two public
 * constructors take the button from ResetPwdActivity or BindThreeActivity, and both delegate to
 * the private one. Each tick disables the button and shows the seconds left. Finishing re-enables
 * the button with the get_v_code text.
 */
package com.cyvonix.im.app;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;

public class CodeCountDownTimer extends CountDownTimer {
	final Activity activity;
	private final Button codeButton;

	public CodeCountDownTimer(ResetPwdActivity activity,
			long millisInFuture, long countDownInterval) {
		this(activity, activity.getCodeButton, millisInFuture, countDownInterval);
	}

	public CodeCountDownTimer(BindThreeActivity activity,
			long millisInFuture, long countDownInterval) {
		this(activity, activity.getAuthCodeButton, millisInFuture, countDownInterval);
	}

	private CodeCountDownTimer(Activity activity, Button codeButton,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
		this.codeButton = codeButton;
	}

	@Override
	public void onFinish() {
		codeButton.setEnabled(true);
		codeButton.setText(activity.getResources().getString(
				R.string.get_v_code));

	}

	@Override
	public void onTick(long millisUntilFinished) {
		codeButton.setEnabled(false);
		// Integer division floors the value, so 59,999 ms left shows 59 and 999 ms shows 0.
		codeButton.setText("重新获取(" + (millisUntilFinished / 1000) + ")");
	}
}

package com.cyvonix.im.app;

import android.os.CountDownTimer;

/**
 * Drives the get-code button during the resend wait. The button is disabled and shows a seconds
 * count, then is re-enabled with its normal label.
 */
public class CodeCountDownTimer extends CountDownTimer {
	final ResetPwdActivity activity;

	public CodeCountDownTimer(ResetPwdActivity activity,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.getCodeButton.setEnabled(true);
		activity.getCodeButton.setText(activity.getResources().getString(
				R.string.get_v_code));

	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.getCodeButton.setEnabled(false);
		// Integer division truncates, e.g. 59,400 ms left shows 59.
		activity.getCodeButton.setText("重新获取(" + (millisUntilFinished / 1000) + ")");
	}
}

/*
 * Failure path of the bind screen's SMS code request: it closes the wait dialog, stops the resend
 * countdown and toasts the error.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class SendCodeErrorListener implements Response.ErrorListener {
	final BindThreeActivity activity;
	private final LoadingDialog dialog;

	SendCodeErrorListener(BindThreeActivity activity, LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		dialog.dismiss();
		// CountDownTimer.cancel stops further ticks but does not call onFinish.
		activity.countDownTimer.cancel();
		activity.showToast("请求验证码失败：" + error);
	}
}

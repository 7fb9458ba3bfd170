/*
 * Error callback for the verification-code request. It cancels the activity's countdown timer and
 * toasts the error's string form.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SendCodeErrorListener2 implements Response.ErrorListener {
	final ResetPwdActivity activity;

	SendCodeErrorListener2(ResetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.countDownTimer.cancel();
		activity.showToast("请求验证码失败：" + error);
	}
}

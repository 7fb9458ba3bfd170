/*
 * Handles the SMS-code reply. It closes the loading dialog and parses the body as JSON. When
 * reCode is "00" it shows a success toast and starts the activity's countdown timer; otherwise it
 * shows reMsg in a failure toast.
 */
package com.cyvonix.im.app;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.cyvonix.im.app.dialog.LoadingDialog;

/**
 * 验证码请求结果：reCode "00" 时开始倒计时，否则提示 reMsg。
 */
class SendCodeResponseListener implements Response.Listener<String> {
	final BindThreeActivity activity;
	private final LoadingDialog dialog;

	SendCodeResponseListener(BindThreeActivity activity, LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onResponse(String response) {
		// Dismissed before parsing, so the dialog closes even if parsing then fails.
		dialog.dismiss();
		JSONObject result = JSON.parseObject(response);
		if ("00".equals(result.getString("reCode"))) {
			activity.showToast("请求成功！");
			activity.countDownTimer.start();
		} else {
			activity.showToast("请求验证码失败：" + result.getString("reMsg"));
		}
	}
}

/*
 * Parses the SMS service reply as JSON. A reCode of "00" is treated as success, which toasts and
 * starts the countdown; any other value toasts the reMsg text instead.
 */
package com.cyvonix.im.app;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;

class SendCodeSuccessListener implements Response.Listener<String> {
	final ResetPwdActivity activity;

	SendCodeSuccessListener(ResetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		System.out.println("响应结果：" + response);
		JSONObject result = JSON.parseObject(response);
		if ("00".equals(result.getString("reCode"))) {
			activity.showToast("请求成功！");
			// 开始倒计时
			activity.countDownTimer.start();
		} else {
			activity.showToast("请求验证码失败：" + result.getString("reMsg"));
		}
	}
}

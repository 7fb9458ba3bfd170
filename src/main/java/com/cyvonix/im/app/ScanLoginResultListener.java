/*
 * Handles the raw string reply to the scan-login confirmation. It prints the reply, parses it with
 * fastjson into ScanLoginRes, and then either finishes the activity when isSuccess is true or
 * toasts a login failure.
 */
package com.cyvonix.im.app;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.ScanLoginRes;

class ScanLoginResultListener implements Response.Listener<String> {
	final ScanLoginActivity activity;

	ScanLoginResultListener(ScanLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		System.out.println("scan_login:" + response);
		ScanLoginRes scanLoginRes = JSON.parseObject(response,
				ScanLoginRes.class);
		// 登录成功，退出此会话
		if (scanLoginRes.isSuccess()) {
			activity.finish();
		} else {
			activity.showToast("登录失败");
		}
	}
}

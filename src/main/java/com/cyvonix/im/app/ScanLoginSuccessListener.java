/*
 * First step of scan login. When a token arrives, it calls confirmScanLogin with the login id
 * captured at construction, the token, and the session_id extra from the activity's intent.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.ScanLoginResponse;

class ScanLoginSuccessListener implements Response.Listener<ScanLoginResponse> {
	final ScanLoginActivity activity;
	private final String loginId;

	ScanLoginSuccessListener(ScanLoginActivity activity, String loginId) {
		this.activity = activity;
		this.loginId = loginId;
	}

	@Override
	public void onResponse(ScanLoginResponse response) {
		// 拿到token后，就登录服务器确认
		activity.confirmScanLogin(loginId, response.getToken(), activity
				.getIntent().getStringExtra("session_id"));
	}
}

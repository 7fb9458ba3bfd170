/*
 * Volley error callback that toasts a login-failed message on the scan-login activity. It ignores
 * the error object and keeps the screen open.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ScanLoginErrorListener implements Response.ErrorListener {
	final ScanLoginActivity activity;

	ScanLoginErrorListener(ScanLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("登录失败");
	}
}

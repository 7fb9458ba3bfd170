/*
 * Reports a failed login request with a toast and closes the loading dialog.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

/**
 * 
 *  登录失败监听器
 */
class LoginErrorListener implements Response.ErrorListener {
	
	private final LoadingDialog dialog;
	final LoginActivity2 activity;

	LoginErrorListener(final LoginActivity2 activity, LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onErrorResponse(VolleyError volleyerror) {
		// String.valueOf turns a null error message into the text "null", so concat never gets
		// null.
		activity.showToast("登录失败：".concat(String.valueOf(volleyerror.getMessage())));
		dialog.dismiss();
	}
}

/*
 * Receives a successful login response, closes the loading dialog, then hands the typed
 * LoginResponse to the activity.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.lkxle.bean.LoginResponse;

/**
 * 
 *  登录成功监听器
 */
class LoginSuccessListener implements Response.Listener {

	private final LoadingDialog dialog;
	final LoginActivity2 activity;

	LoginSuccessListener(LoginActivity2 loginactivity2, LoadingDialog loadingdialog) {
		activity = loginactivity2;
		dialog = loadingdialog;
	}

	public void handleLogin(LoginResponse loginresponse) {
		// The dialog is closed first, so it is gone before the activity acts on the login.
		dialog.dismiss();
		activity.onLoginSuccess(loginresponse);
	}

	@Override
	public void onResponse(Object obj) {
		handleLogin((LoginResponse) obj);
	}
}

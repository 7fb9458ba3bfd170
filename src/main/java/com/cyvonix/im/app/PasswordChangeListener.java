/*
 * Volley success callback for a password change; it dismisses the loading dialog, stores the new
 * password in the user preferences and confirms the change with a toast.
 */
package com.cyvonix.im.app;

import android.widget.Toast;

import com.android.volley.Response;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.lkxle.bean.BaseResponse;

class PasswordChangeListener implements Response.Listener<BaseResponse> {
	/**
	 * Holds the ResetPasswordClickListener that issued the request; the activity with the
	 * preferences and the context is reached through its owner.activity chain.
	 */
	final ResetPasswordClickListener fragment;
	private final LoadingDialog dialog;
	private final String password;

	PasswordChangeListener(ResetPasswordClickListener resetPasswordClickListener,
			LoadingDialog loadingDialog, String newPasswordStr) {
		fragment = resetPasswordClickListener;
		dialog = loadingDialog;
		password = newPasswordStr;
	}

	public void onPasswordChanged(BaseResponse response) {
		dialog.dismiss();

		// Stores the password captured when the request was built, not a value taken from the
		// response.
		fragment.owner.activity.imHelper.edit().password().put(password).apply();

		Toast.makeText(this.fragment.owner.activity.context, "修改密码成功！", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onResponse(BaseResponse response) {
		onPasswordChanged(response);
	}
}

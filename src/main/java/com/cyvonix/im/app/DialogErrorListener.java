/*
 * Failure path of the password change: it closes the wait dialog and toasts the error.
 */
package com.cyvonix.im.app;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

/**
 * 修改密码失败：关闭等待对话框并提示。
 */
class DialogErrorListener implements Response.ErrorListener {
	final ResetPasswordClickListener owner;
	private final LoadingDialog dialog;

	DialogErrorListener(ResetPasswordClickListener owner, LoadingDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		dialog.dismiss();
		// Reaches the Context through the ResetPasswordClickListener's own owner chain; the
		// VolleyError's toString is appended to the message.
		Toast.makeText(owner.owner.activity.context, "修改密码失败：" + error,
				Toast.LENGTH_SHORT).show();
	}
}

/*
 * Volley success callback for the password change. It dismisses the loading dialog and stores the
 * new password and the phone field text in imHelper. It then binds XMPPService through an
 * XmppServiceConnection that carries the new password, and toasts success. The response body is
 * not read, so any reply that Volley delivers as a success takes this path.
 */
package com.cyvonix.im.app;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.widget.Toast;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.luxim.im.service.XMPPService;

class ChangePwdSuccessListener implements
		Response.Listener<BaseResponse> {
	final ResetPwdActivity activity;

	private final LoadingDialog dialog;
	private final String newPassword;

	ChangePwdSuccessListener(ResetPwdActivity activity,
			LoadingDialog dialog, String newPassword) {
		this.activity = activity;
		this.dialog = dialog;
		this.newPassword = newPassword;
	}

	@Override
	public void onResponse(BaseResponse response) {
		dialog.dismiss();

		// 重新存储帐号
		activity.imHelper.edit().password().put(newPassword).account()
				.put(activity.phoneInput.getText().toString()).phone()
				.put(activity.phoneInput.getText().toString()).apply();
		// The connection holds newPassword so that the chat-side password change runs only after
		// the bind completes, not here.
		ServiceConnection connection = new XmppServiceConnection(this,
				newPassword);
		// Binds XMPPService with create_account false. Once connected, the connection changes the
		// chat password to newPassword.
		Intent intent = new Intent(activity.context, XMPPService.class);
		intent.setAction("com.cyvonix.im.lkxle.im.service.XMPPService");
		intent.putExtra("create_account", false);
		// BIND_AUTO_CREATE starts the service if it is not already running, so the bind does not
		// depend on the service being up.
		activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);

		Toast.makeText(activity.context, "修改密码成功！", Toast.LENGTH_SHORT)
				.show();
	}
}

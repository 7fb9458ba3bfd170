/*
 * Handles the confirm button of a change password dialog. It reads the old, new and repeated
 * passwords, and when the last two match it sends a user.resetPwd request with a loading dialog
 * and closes the password dialog. PasswordChangeListener and DialogErrorListener receive that
 * loading dialog so they can close it when the server answers.
 */
package com.cyvonix.im.app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.ResetPwdRequest;

/**
 * 
 *  密码重置动作监听器
 */
class ResetPasswordClickListener implements View.OnClickListener {
	private final AlertDialog dialog;
	final ChangePwdClickListener owner;
	private final EditText confirmPwdInput;
	private final EditText newPwdInput;
	private final EditText oldPwdInput;

	ResetPasswordClickListener(ChangePwdClickListener changepwdclicklistener,
			final EditText oldPwdInput, final EditText newPwdInput,
			final EditText confirmPwdInput, AlertDialog alertdialog) {
		owner = changepwdclicklistener;
		this.oldPwdInput = oldPwdInput;
		this.newPwdInput = newPwdInput;
		this.confirmPwdInput = confirmPwdInput;
		dialog = alertdialog;
	}

	/**
	 * The request carries the stored phone number, the fixed "1", the old password and the new
	 * one; the new password is also given to the success listener.
	 */
	private void resetPassword(String oldPwd, String newPwd) {
		LoadingDialog loadingdialog = new LoadingDialog(owner.activity.context);
		loadingdialog.show();
		ImageLoader imageloader = ImageLoader.getInstance();
		RequestQueue requestqueue = imageloader.getRequestQueue(owner.activity.context);
		ResetPwdRequest resetPwdRequest = new ResetPwdRequest(
				owner.activity.imHelper.getPhone().get(),
				"1", oldPwd, newPwd);
		String method = "user.resetPwd";
		Class class1 = BaseResponse.class;
		PasswordChangeListener passwordchangelistener = new PasswordChangeListener(
				this, loadingdialog, newPwd);
		DialogErrorListener dialogerrorlistener = new DialogErrorListener(this,
				loadingdialog);
		ApiRequest apirequest = new ApiRequest(method, resetPwdRequest,
				class1, passwordchangelistener, dialogerrorlistener);
		requestqueue.add(apirequest);
	}

	@Override
	public void onClick(View view) {
		String oldPwd = oldPwdInput.getText().toString();
		String newPwd = newPwdInput.getText().toString();
		String confirmPwd = confirmPwdInput.getText().toString();
		// Two empty fields count as matching, so the request is still sent.
		if (newPwd.equals(confirmPwd)) {
			// The field values are already copied into strings, so closing the dialog afterwards
			// does not affect the request.
			resetPassword(oldPwd, newPwd);
			dialog.dismiss();
		} else {
			Toast.makeText(owner.activity.context, "两次密码不一致", Toast.LENGTH_SHORT).show();
			// On a mismatch both new password fields are cleared and the dialog stays open; the
			// old password is kept.
			newPwdInput.setText("");
			confirmPwdInput.setText("");
		}
	}
}

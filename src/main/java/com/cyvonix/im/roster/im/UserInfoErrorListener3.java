/*
 * Handles a failed user.info request from requestUserInfo. It dismisses the loading dialog that
 * the request showed and displays a short "server busy, try again later" toast, leaving the chat
 * screen open.
 */
package com.cyvonix.im.roster.im;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class UserInfoErrorListener3 implements Response.ErrorListener {
	private final LoadingDialog dialog;
	
	final IMChatActivity activity;

	UserInfoErrorListener3(IMChatActivity activity, LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		dialog.dismiss();
		Toast.makeText(activity.context, "服务器忙！稍后重试",
				Toast.LENGTH_SHORT).show();
	}

}

/*
 * Handles a successful user.info reply. The loading dialog is always dismissed, and a usable
 * result opens the user-info screen and closes the chat.
 */
package com.cyvonix.im.roster.im;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.UserInfoResponse;
import com.cyvonix.im.app.dialog.LoadingDialog;

class UserInfoResponseListener2 implements
		Response.Listener<UserInfoResponse> {
	private final LoadingDialog dialog;
	
	final IMChatActivity activity;

	UserInfoResponseListener2(IMChatActivity activity, LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onResponse(UserInfoResponse response) {
		dialog.dismiss();
		// Proceeds only if the reply has at least one info whose id is not "0"; otherwise nothing
		// further happens after the dialog closes. Only the first info is passed on, under the
		// "userInfo" extra.
		if (response.getInfos() != null && response.getInfos().size() > 0
				&& !response.getInfos().get(0).getId().equals("0")) {
			Intent intent = new Intent(activity.getApplicationContext(),
					IMUserInfoActivity_.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("userInfo", response.getInfos().get(0));
			intent.putExtras(bundle);
			activity.startActivity(intent);
			activity.finish();
		}
	}
}

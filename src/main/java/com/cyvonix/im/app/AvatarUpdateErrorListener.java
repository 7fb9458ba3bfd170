/*
 * Volley error callback for the avatar-address update request; it shows the request's error
 * message to the user through the screen's showToast helper.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AvatarUpdateErrorListener implements Response.ErrorListener {

	final PersonalInfoBase activity;

	AvatarUpdateErrorListener(PersonalInfoBase personalInfoBase) {
		activity = personalInfoBase;
	}

	@Override
	public void onErrorResponse(VolleyError err) {
		activity.showToast("头像更新失败：" + err.getMessage());
	}
}

/*
 * Volley success callback for the avatar-address update; it confirms the change with a toast and
 * stores the new address in the local user preferences.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.cyvonix.im.app.util.UserPrefEditor;
import com.cyvonix.im.lkxle.bean.BaseResponse;

// 图片上传成功后进行头像地址更新

class AvatarUpdateListener implements Response.Listener<BaseResponse> {
	final PersonalInfoBase activity;
	private final String avatarUrl;

	AvatarUpdateListener(PersonalInfoBase personalInfoBase, String url) {
		activity = personalInfoBase;
		avatarUrl = url;
	}

	/**
	 * Saves the address given at construction, not a value from the response, so the stored photo
	 * is the same address that updateAvatar sent to the server.
	 */
	public void onAvatarUpdated(BaseResponse response) {
		activity.showToast("头像更新成功");

		((UserPrefEditor) activity.imHelper.edit().photo().put(avatarUrl)).apply();
	}

	@Override
	public void onResponse(BaseResponse response) {
		onAvatarUpdated(response);
	}
}

/*
 * Error callback that toasts the nickname-and-avatar failure text with the Volley error message on
 * the LawyerProfileActivity.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 更新头像、昵称接口失败。
 */
class ProfileUpdateErrorListener implements Response.ErrorListener {
	final LawyerProfileActivity profile;

	ProfileUpdateErrorListener(LawyerProfileActivity profile) {
		this.profile = profile;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		profile.showToast("昵称、头像更新失败：" + error.getMessage());
	}
}

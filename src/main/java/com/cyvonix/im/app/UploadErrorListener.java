/*
 * Volley error callback for the multipart avatar upload; it toasts the failure message, and
 * updateAvatar is not called in this case.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// 图片上传处理
class UploadErrorListener implements Response.ErrorListener {
	final PersonalInfoBase activity;

	UploadErrorListener(PersonalInfoBase personalInfoBase) {
		activity = personalInfoBase;
	}

	@Override
	public void onErrorResponse(VolleyError err) {
		activity.showToast("图片上传失败：" + err.getMessage());
	}
}

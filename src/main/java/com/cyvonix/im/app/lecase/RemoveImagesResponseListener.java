/*
 * After a successful remove request, drops the selected images from activity.images, clears the
 * selection and closes the popup window.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;

class RemoveImagesResponseListener implements Response.Listener<BaseResponse> {
	final V3CaseImagesActivity activity;

	RemoveImagesResponseListener(V3CaseImagesActivity activity) {
		this.activity = activity;
	}

	public void handleSuccess(BaseResponse response) {
		activity.images.removeAll(activity.selectedImages);
		activity.selectedImages.clear();
		// popupWindow must already exist, since dismiss is called on it without a null check.
		activity.popupWindow.dismiss();
	}

	@Override
	public void onResponse(BaseResponse response) {
		handleSuccess(response);
	}
}

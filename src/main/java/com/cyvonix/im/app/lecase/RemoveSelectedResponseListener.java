/*
 * After a successful remove request, drops the selected images from activity.images, refreshes the
 * image adapter and clears the selection.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;

class RemoveSelectedResponseListener implements Response.Listener<BaseResponse> {
	final V3CaseImagesActivity activity;

	RemoveSelectedResponseListener(V3CaseImagesActivity activity) {
		this.activity = activity;
	}

	public void handleSuccess(BaseResponse response) {
		activity.images.removeAll(activity.selectedImages);
		activity.imageAdapter.notifyDataSetChanged();
		// Cleared only after removeAll, which reads the selection to know what to drop.
		activity.selectedImages.clear();
	}

	@Override
	public void onResponse(BaseResponse response) {
		handleSuccess(response);
	}
}

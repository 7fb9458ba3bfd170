/*
 * On a successful add-folder request, tells the user and reloads the folder and image lists of
 * V3CaseImagesActivity.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;

class AddFolderResponseListener implements Response.Listener<BaseResponse> {
	final V3CaseImagesActivity activity;

	AddFolderResponseListener(V3CaseImagesActivity activity) {
		this.activity = activity;
	}

	public void handleSuccess(BaseResponse response) {
		activity.showToast("添加文件夹成功");
		// Both lists are emptied before loadImages(0, 1) refills them.
		activity.folders.clear();
		activity.images.clear();
		activity.loadImages(0, 1);
	}

	@Override
	public void onResponse(BaseResponse response) {
		handleSuccess(response);
	}
}

/*
 * Upload button handler: it toasts when nothing is pending, starts the upload at once on Wi-Fi,
 * and otherwise calls showNetDialog with an empty string.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;

import com.cyvonix.im.app.util.NetUtil;

class UploadClickListener implements View.OnClickListener {
	final V3CaseImagesActivity activity;

	UploadClickListener(V3CaseImagesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.uploadFiles.size() == 0) {
			activity.showToast("没有要上传的图片");
		} else if (NetUtil.isWifiConnected(activity.context)) {
			activity.imageAdapter.notifyDataSetChanged();
			activity.startUploadNotification(activity.folderId);
		} else {
			activity.showNetDialog("");
		}
	}
}

package com.cyvonix.im.app.lecase;

import android.os.Message;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.V3CaseImg;

import java.util.List;

/**
 * Counts each successful upload and reports progress to the activity's upload handler, with arg1
 * holding the success count. The message code is 2 when successful plus failed uploads equal the
 * number of files, and 1 otherwise.
 */
class UploadSuccessListener implements Response.Listener {
	final V3CaseImagesActivity activity;
	private final List imgs;

	UploadSuccessListener(V3CaseImagesActivity activity, List
			imgs) {
		this.activity = activity;
		this.imgs = imgs;
	}

	public void handleSuccess(BaseResponse response) {
		this.activity.uploadedCount = 1 + this.activity.uploadedCount;
		Message moreMessage = new Message();
		moreMessage.arg1 = this.activity.uploadedCount;
		// For example, with three files, one earlier failure and now a second success, 2 + 1
		// equals 3, so code 2 is sent.
		if ((this.activity.uploadedCount + this.activity.loadedCount) == this.activity.uploadFiles
				.size()) {
			moreMessage.what = 2;
			this.activity.uploadProgressHandler.handleMessage(moreMessage);
		} else {
			moreMessage.what = 1;
			this.activity.uploadProgressHandler.handleMessage(moreMessage);
			((V3CaseImg) this.imgs.get(0)).setLoading(false);
			this.activity.imageAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onResponse(Object response) {
		handleSuccess((BaseResponse) response);
	}
}

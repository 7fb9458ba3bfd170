package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Counts a failed upload in loadedCount so the batch total checked on success can still reach
 * uploadFiles.size().
 */
class UploadErrorListener implements Response.ErrorListener {
	final V3CaseImagesActivity activity;

	UploadErrorListener(V3CaseImagesActivity paramV3CaseImagesActivity) {
		this.activity = paramV3CaseImagesActivity;
	}

	@Override
	public void onErrorResponse(VolleyError paramVolleyError) {
		this.activity.showToast(paramVolleyError.getMessage());
		int i = 1 + this.activity.loadedCount;
		this.activity.loadedCount = i;
	}

}

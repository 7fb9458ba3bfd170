/*
 * When an upload request fails, shows the error's message and counts the upload as finished, so
 * the progress total still reaches the file count.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UploadErrorListener implements Response.ErrorListener {
	final V3CaseImagesActivity activity;

	UploadErrorListener(V3CaseImagesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.activity.showToast(error.getMessage());
		this.activity.loadedCount = 1 + this.activity.loadedCount;
	}

}

/*
 * Volley error callback for image requests in V3CaseImagesActivity; it only toasts the error's
 * message, which can be null, and changes no list state.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ImageErrorListener implements Response.ErrorListener {
	final V3CaseImagesActivity activity;

	ImageErrorListener(V3CaseImagesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(error.getMessage());
	}
}

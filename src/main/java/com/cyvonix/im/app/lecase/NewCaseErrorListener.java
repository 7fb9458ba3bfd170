/*
 * Volley error callback for case submission: it closes the activity's loading dialog and toasts
 * the error's message, and the activity stays open.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NewCaseErrorListener implements Response.ErrorListener {
	final NewCaseActivity activity;

	NewCaseErrorListener(NewCaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingDialog.dismiss();
		activity.showToast(error.getMessage());
	}
}

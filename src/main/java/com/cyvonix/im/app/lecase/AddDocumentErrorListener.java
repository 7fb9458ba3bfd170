/*
 * Volley error callback for AddDocumentActivity. It closes the loading dialog passed in at
 * construction, then toasts the error's own message, which can be null.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class AddDocumentErrorListener implements Response.ErrorListener {
	final AddDocumentActivity activity;
	private final LoadingDialog dialog;

	AddDocumentErrorListener(AddDocumentActivity activity,
			LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		dialog.dismiss();
		activity.showToast(error.getMessage());
	}
}

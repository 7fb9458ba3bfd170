/*
 * Failure path of the reviews page request: it closes the loading dialog and reports the error,
 * leaving the list untouched.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class CommentsErrorListener implements Response.ErrorListener {
	final CommentsActivity activity;
	private final LoadingDialog dialog;

	CommentsErrorListener(CommentsActivity activity, LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		// Dismissing first ensures a failed load never leaves the blocking dialog on screen.
		dialog.dismiss();
		activity.showToast(volleyError.getMessage());
	}
}

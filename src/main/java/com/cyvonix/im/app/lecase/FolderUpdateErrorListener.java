/*
 * Volley error callback for a folder update from V3CaseFolderEditerActivity: it closes the loading
 * dialog and shows a fixed failure toast, whatever the error's details.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class FolderUpdateErrorListener implements Response.ErrorListener {
	final V3CaseFolderEditerActivity activity;
	private final LoadingDialog dialog;

	FolderUpdateErrorListener(V3CaseFolderEditerActivity activity,
			LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		dialog.dismiss();
		activity.showToast("修改失败");
	}
}

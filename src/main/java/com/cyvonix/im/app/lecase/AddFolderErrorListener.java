/*
 * Volley error callback for adding a folder in V3CaseImagesActivity; it ignores the error's
 * details and shows a fixed failure toast.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddFolderErrorListener implements Response.ErrorListener {
	final V3CaseImagesActivity activity;

	AddFolderErrorListener(V3CaseImagesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("添加文件夹失败");
	}
}

/*
 * Error callback for both case loads and saves: it closes the loading dialog and shows a toast
 * with the Volley message, or a network-error text when the message is null.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CaseEditErrorListener implements Response.ErrorListener {
	final BaseV3CaseActivity activity;

	CaseEditErrorListener(BaseV3CaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingDialog.dismiss();
		activity.showToast(error.getMessage() == null ? "网络出错" : error.getMessage());
	}
}

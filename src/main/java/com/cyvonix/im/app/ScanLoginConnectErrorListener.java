/*
 * Volley error callback that shows a connection-failed toast on the scan-login activity. The error
 * details are dropped and the screen stays open.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ScanLoginConnectErrorListener implements Response.ErrorListener {
	final ScanLoginActivity activity;
	
	ScanLoginConnectErrorListener(ScanLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("连接失败");
	}
}

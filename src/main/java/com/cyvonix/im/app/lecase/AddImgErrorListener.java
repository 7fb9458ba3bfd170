/*
 * On a failed request, counts the failure on the shared service and runs its pollTask again after
 * 30 seconds.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 登记失败：记下失败数，记录留在本地，30 秒后再试。
 */
class AddImgErrorListener implements Response.ErrorListener {
	final V3CaseImgUploadService service;

	AddImgErrorListener(V3CaseImgUploadService service) {
		this.service = service;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		service.failedCount++;
		// Cancelling first keeps only one pollTask pending.
		service.handler.removeCallbacks(service.pollTask);
		service.handler.postDelayed(service.pollTask, 30 * 1000);
	}
}

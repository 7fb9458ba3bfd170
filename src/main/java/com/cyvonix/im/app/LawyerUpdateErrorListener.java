/*
 * Volley error callback for the lawyer.update call. It toasts a submit-failed message with the
 * error's message and leaves the info screen open for another try.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LawyerUpdateErrorListener implements Response.ErrorListener {
	final LawyerInfoActivity activity;

	LawyerUpdateErrorListener(LawyerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("提交失败：" + error.getMessage());
	}
}

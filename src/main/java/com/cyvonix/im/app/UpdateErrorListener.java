/*
 * Error callback for the completion update; it only shows a failure toast and leaves the
 * schedule's in-memory completed flag as it is.
 */
package com.cyvonix.im.app;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class UpdateErrorListener implements ErrorListener {
	final ScheduleAdapter2 adapter;

	UpdateErrorListener(ScheduleAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		adapter.showToast("提交失败！");
	}
}

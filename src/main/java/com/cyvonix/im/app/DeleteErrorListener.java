/*
 * Error callback for the schedule delete request; it shows a failure toast through the adapter and
 * changes no local data or alarm.
 */
package com.cyvonix.im.app;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class DeleteErrorListener implements ErrorListener {
	final ConfirmDeleteListener confirmListener;

	DeleteErrorListener(ConfirmDeleteListener confirmListener) {
		this.confirmListener = confirmListener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		confirmListener.adapter.showToast("删除日程失败");
	}
}

/*
 * Volley error callback for an edited schedule: dismisses the add screen's progress dialog and
 * shows the error in a toast, leaving the screen open for another submit.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ScheduleUpdateErrorListener implements Response.ErrorListener {

	final ScheduleAddActivity activity;

	ScheduleUpdateErrorListener(ScheduleAddActivity scheduleAddActivity) {
		this.activity = scheduleAddActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
		activity.showToast("提交失败：" + error);

	}
}

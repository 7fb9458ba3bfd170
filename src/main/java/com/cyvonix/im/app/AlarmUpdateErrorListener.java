/*
 * Volley error callback for the reminded-status update sent from the alarm screen; on any failure
 * it only shows a toast and changes nothing else.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AlarmUpdateErrorListener implements Response.ErrorListener {

	final ScheduleAlarmActivity activity;

	AlarmUpdateErrorListener(ScheduleAlarmActivity scheduleAlarmActivity) {
		this.activity = scheduleAlarmActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("日程提交失败！");

	}
}

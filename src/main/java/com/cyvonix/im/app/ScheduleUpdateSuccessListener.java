/*
 * Handles a successful schedule.update for the add screen: it dismisses the dialog, updates the
 * local row, sets or cancels the schedule's alarm by its remind flag, and finishes with RESULT_OK
 * carrying the schedule. The response body is not read.
 */
package com.cyvonix.im.app;

import android.content.Intent;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.ScheduleSaveResponse;
import com.cyvonix.im.app.util.AlarmScheduler;

import java.sql.SQLException;

class ScheduleUpdateSuccessListener implements Response.Listener<ScheduleSaveResponse> {

	final ScheduleAddActivity activity;

	ScheduleUpdateSuccessListener(ScheduleAddActivity scheduleAddActivity) {
		this.activity = scheduleAddActivity;
	}

	public void onUpdateSuccess(ScheduleSaveResponse response) {
		activity.progressDialog.dismiss();
		activity.showToast("提交成功！");

		try {
			// update matches the local row by the schedule's existing id; a database error is only
			// printed, and the alarm and result still follow.
			activity.scheduleDao.update(activity.schedule);
		} catch (SQLException e) {

			e.printStackTrace();
		}

		long timeInMillis = activity.schedule.getRemindDate().getTime();
		System.out.println("Alarm timeInMillis:" + timeInMillis);
		// Replaces the schedule's alarm (the same request code and intent as a new schedule's), or
		// cancels it when the remind box is unchecked.
		if (activity.schedule.isNeedRemind()) {
			AlarmScheduler.setScheduleAlarm(activity.context, activity.schedule);
		} else {
			AlarmScheduler.cancelAlarm(activity.context, activity.schedule.getId());
		}

		Intent intent = new Intent();
		intent.putExtra("schedule", activity.schedule);
		activity.setResult(ScheduleAddActivity.RESULT_OK, intent);

		activity.finish();
	}

	@Override
	public void onResponse(ScheduleSaveResponse response) {
		onUpdateSuccess(response);
	}
}

/*
 * Handles a successful schedule.save for the add screen. It dismisses the dialog, copies the
 * server's schedule id into the schedule and stores it locally, sets an alarm when reminding is
 * on, and finishes with RESULT_OK carrying the schedule, which the list fragment answers by
 * reloading when it started the screen.
 */
package com.cyvonix.im.app;

import android.content.Intent;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.ScheduleSaveResponse;
import com.cyvonix.im.app.util.AlarmScheduler;

import java.sql.SQLException;

class ScheduleSaveSuccessListener implements Response.Listener<ScheduleSaveResponse> {

	final ScheduleAddActivity activity;

	ScheduleSaveSuccessListener(ScheduleAddActivity scheduleAddActivity) {
		this.activity = scheduleAddActivity;
	}

	public void onSaveSuccess(ScheduleSaveResponse response) {
		activity.progressDialog.dismiss();
		System.out.println("提交日程成功：" + response);
		activity.showToast("提交成功！");

		try {
			// The id is set before createOrUpdate so the local row uses the server's id; a
			// database error is only printed, and the alarm and result still follow.
			activity.schedule.setId(response.getScheduleId());
			activity.scheduleDao.createOrUpdate(activity.schedule);
		} catch (SQLException e) {

			e.printStackTrace();
		}

		long timeInMillis = activity.schedule.getRemindDate().getTime();
		System.out.println("Alarm timeInMillis:" + timeInMillis);
		// The alarm is set from the schedule's remind date, when the remind box is checked.
		if (activity.schedule.isNeedRemind()) {
			AlarmScheduler
					.setScheduleAlarm(activity.context, activity.schedule);
		}

		// 把新日程传回主界面
		Intent intent = new Intent();
		intent.putExtra("schedule", activity.schedule);
		activity.setResult(ScheduleAddActivity.RESULT_OK, intent);
		activity.finish();
	}

	@Override
	public void onResponse(ScheduleSaveResponse response) {
		onSaveSuccess(response);
	}
}

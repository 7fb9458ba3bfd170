/*
 * Success callback for the schedule delete request. It deletes the schedule from the local
 * database, then removes it from the adapter's in-memory groups, refreshes the list and cancels
 * its alarm. If the database delete throws, those later steps are skipped, but the success toast
 * still shows.
 */
package com.cyvonix.im.app;

import com.android.volley.Response.Listener;
import com.cyvonix.im.lkxle.bean.BSchedule;
import com.cyvonix.im.lkxle.bean.BaseResponse;

import java.sql.SQLException;

class DeleteSuccessListener implements Listener<BaseResponse> {
	final ConfirmDeleteListener confirmListener;
	private final BSchedule schedule;

	DeleteSuccessListener(ConfirmDeleteListener confirmListener,BSchedule schedule) {
		this.confirmListener = confirmListener;
		this.schedule = schedule;
	}

	@Override
	public void onResponse(BaseResponse response) {
		try {
			confirmListener.adapter.scheduleDao.delete(schedule);
			confirmListener.adapter.removeSchedule(schedule);
			confirmListener.adapter.notifyDataSetChanged();
			com.cyvonix.im.app.util.AlarmScheduler.cancelAlarm(confirmListener.adapter.context, schedule.getId());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		confirmListener.adapter.showToast("删除日程成功");
	}
}

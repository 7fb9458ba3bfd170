/*
 * Success callback for the completion update. It saves the schedule, already marked completed in
 * memory, to the local database, refreshes the list so the row is drawn struck through, and shows
 * a toast; a database error skips the refresh and the toast.
 */
package com.cyvonix.im.app;

import com.android.volley.Response.Listener;
import com.cyvonix.im.lkxle.bean.BSchedule;
import com.cyvonix.im.lkxle.bean.BaseResponse;

import java.sql.SQLException;

class UpdateSuccessListener implements Listener<BaseResponse> {
	final ScheduleAdapter2 adapter;
	private final BSchedule schedule;

	UpdateSuccessListener(ScheduleAdapter2 adapter,BSchedule schedule) {
		this.adapter = adapter;
		this.schedule = schedule;
	}

	@Override
	public void onResponse(BaseResponse response) {
		try {
			adapter.scheduleDao.update(schedule);
			adapter.notifyDataSetChanged();
			adapter.showToast("提交成功");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}

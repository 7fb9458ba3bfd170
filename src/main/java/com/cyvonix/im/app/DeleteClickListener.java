/*
 * Delete button handler for one schedule row; it hands the schedule to the adapter's
 * confirmDelete, which either refuses or asks for confirmation.
 */
package com.cyvonix.im.app;

import android.view.View;

import com.cyvonix.im.lkxle.bean.BSchedule;

class DeleteClickListener implements View.OnClickListener {
	final ScheduleAdapter2 adapter;
	private final BSchedule schedule;

	DeleteClickListener(ScheduleAdapter2 adapter,BSchedule schedule) {
		this.adapter = adapter;
		this.schedule = schedule;
	}

	@Override
	public void onClick(View v) {
		adapter.confirmDelete(schedule);
	}
}

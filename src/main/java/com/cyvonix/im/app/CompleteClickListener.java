package com.cyvonix.im.app;

import android.view.View;

import com.cyvonix.im.lkxle.bean.BSchedule;

class CompleteClickListener implements View.OnClickListener {
	final ScheduleAdapter2 adapter;
	private final BSchedule schedule;

	CompleteClickListener(ScheduleAdapter2 adapter,BSchedule schedule) {
		this.adapter = adapter;
		this.schedule = schedule;
	}

	@Override
	public void onClick(View v) {
		// A completed schedule needs no reminder: its alarm is cancelled right after the update is
		// queued, without waiting for the server.
		adapter.markCompleted(schedule);
		com.cyvonix.im.app.util.AlarmScheduler.cancelAlarm(adapter.context, schedule.getId());

	}
}

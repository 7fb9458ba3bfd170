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
		// The alarm is set right after the update is queued, without waiting for the server. It is
		// also set when markCompleted only showed the "already completed" toast.
		adapter.markCompleted(schedule);
		com.cyvonix.im.app.util.AlarmScheduler.setScheduleAlarm(adapter.context, schedule);

	}
}

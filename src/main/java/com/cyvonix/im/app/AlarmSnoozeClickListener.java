/*
 * Passes a click straight to the alarm screen's onSnoozeClick; the listener holds nothing but the
 * activity reference it was built with.
 */
package com.cyvonix.im.app;

import android.view.View;

class AlarmSnoozeClickListener implements View.OnClickListener {

	final ScheduleAlarmActivity_ activity;

	AlarmSnoozeClickListener(ScheduleAlarmActivity_ scheduleAlarmActivity_) {
		this.activity = scheduleAlarmActivity_;
	}

	@Override
	public void onClick(View v) {
		activity.onSnoozeClick();
	}
}

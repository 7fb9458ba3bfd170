/*
 * Passes a click straight to the alarm screen's onConfirmClick; the listener holds nothing but the
 * activity reference it was built with.
 */
package com.cyvonix.im.app;

import android.view.View;

class AlarmConfirmClickListener implements View.OnClickListener {

	final ScheduleAlarmActivity_ activity;

	AlarmConfirmClickListener(ScheduleAlarmActivity_ scheduleAlarmActivity_) {
		this.activity = scheduleAlarmActivity_;
	}

	@Override
	public void onClick(View v) {
		activity.onConfirmClick();
	}
}

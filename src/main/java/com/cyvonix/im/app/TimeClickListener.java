/*
 * Opens the add screen's time picker when the time text is tapped; holds nothing but the activity
 * reference.
 */
package com.cyvonix.im.app;

import android.view.View;

class TimeClickListener implements View.OnClickListener {
	final ScheduleAddActivity activity;

	TimeClickListener(ScheduleAddActivity scheduleAddActivity) {
		this.activity = scheduleAddActivity;
	}

	@Override
	public void onClick(View v) {
		activity.showTimePicker();
	}
}

/*
 * Passes a click on the view it is attached to straight to the add screen's showTimePicker; it
 * keeps no state beyond the activity reference.
 */
package com.cyvonix.im.app;

import android.view.View;

class AddActivityClickListener implements View.OnClickListener {

	final ScheduleAddActivity_ activity;

	AddActivityClickListener(ScheduleAddActivity_ scheduleAddActivity_) {
		this.activity = scheduleAddActivity_;
	}

	@Override
	public void onClick(View v) {
		activity.showTimePicker();
	}
}

/*
 * Keeps the level icon in step with the level spinner: position 0 shows the normal icon, 1 the
 * important icon and any other position the very important icon; on submit the add screen stores
 * position + 1 as the level.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.AdapterView;

class LevelSelectedListener implements AdapterView.OnItemSelectedListener {
	final ScheduleAddActivity activity;

	LevelSelectedListener(ScheduleAddActivity scheduleAddActivity) {
		this.activity = scheduleAddActivity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		if (position == 0) {
			activity.levelIcon
					.setBackgroundResource(R.drawable.icon_emergency_normal);
		} else if (position == 1) {
			activity.levelIcon
					.setBackgroundResource(R.drawable.icon_emergency_important);
		} else {
			activity.levelIcon
					.setBackgroundResource(R.drawable.icon_emergency_veryimportant);
		}

	}

	/**
	 * With nothing selected the current icon is left as it is.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}

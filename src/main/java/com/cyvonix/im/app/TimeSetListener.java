/*
 * Receives the picked hour and minute and writes them into the Calendar that showTimePicker seeded
 * from remindTime, so that value's date and seconds are kept. The time text and remindTime are
 * then both refreshed from that one Calendar.
 */
package com.cyvonix.im.app;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cyvonix.im.app.util.DateUtil;

import java.util.Calendar;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
	final ScheduleAddActivity activity;
	private final Calendar calendar;

	TimeSetListener(ScheduleAddActivity scheduleAddActivity,Calendar calendar) {
		this.activity = scheduleAddActivity;
		this.calendar = calendar;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

		System.out.println("选择了：" + hourOfDay + ":" + minute);

		calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		calendar.set(Calendar.MINUTE, minute);

		activity.timeView.setText(DateUtil.formatDate(calendar.getTime(), "HH:mm"));
		// remindTime takes a fresh Date from the Calendar; submit later zeroes its seconds.
		activity.remindTime = calendar.getTime();
	}
}

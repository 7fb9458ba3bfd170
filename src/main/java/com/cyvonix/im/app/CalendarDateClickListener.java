/*
 * Bridges calendar events into the schedule list fragment by writing its fields directly: picking
 * a date highlights and reloads from it, and swiping to a month re-marks that month's scheduled
 * days.
 */
package com.cyvonix.im.app;

import android.view.View;

import com.cyvonix.im.app.util.DateUtil;
import com.roomorama.caldroid.CaldroidListener;

import java.util.Date;

class CalendarDateClickListener extends CaldroidListener {
	final ScheduleListFragment fragment;

	CalendarDateClickListener(ScheduleListFragment scheduleListFragment) {
		this.fragment = scheduleListFragment;
	}

	@Override
	public void onSelectDate(Date date, View view) {
		fragment.calendarView.setSelectedDates(date, date);
		fragment.calendarView.refreshView();
		fragment.selectedDate = date;
		// selectedDate must be assigned first, because requestSchedules builds the query's start
		// date from that field rather than from this argument.
		fragment.loadDays(fragment.selectedDate, 6);
	}

	/**
	 * Marks the days of the month swiped to (month 1..12).
	 */
	@Override
	public void onChangeMonth(int month, int year) {
		fragment.markScheduleDays(DateUtil.parseDate(year + "-" + month + "-01", "yyyy-MM-dd"));
	}
}

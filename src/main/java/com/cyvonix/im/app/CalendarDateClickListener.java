package com.cyvonix.im.app;

import android.view.View;

import com.roomorama.caldroid.CaldroidListener;

import java.util.Date;

class CalendarDateClickListener extends CaldroidListener {
	final ScheduleListFragment fragment;

	CalendarDateClickListener(ScheduleListFragment scheduleListFragment) {
		this.fragment = scheduleListFragment;
	}

	/**
	 * Selects only the tapped date, redraws the calendar, and reloads six days starting from that
	 * date.
	 */
	@Override
	public void onSelectDate(Date date, View view) {
		fragment.calendarView.setSelectedDates(date, date);
		fragment.calendarView.refreshView();
		fragment.selectedDate = date;
		fragment.loadDays(fragment.selectedDate, 6);
	}
}

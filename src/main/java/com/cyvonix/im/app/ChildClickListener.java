/*
 * Toggles the action buttons of a tapped schedule row so that a day group behaves like an
 * accordion, then redraws the list.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.ExpandableListView;

import com.cyvonix.im.lkxle.bean.BSchedule;
import com.cyvonix.im.lkxle.bean.ScheduleGroup;

import java.util.List;

class ChildClickListener implements ExpandableListView.OnChildClickListener {

	final ScheduleListFragment fragment;

	ChildClickListener(ScheduleListFragment scheduleListFragment) {
		this.fragment = scheduleListFragment;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {

		List<BSchedule> schedules = fragment.groups.get(groupPosition)
				.getSchedules();
		// Walks the whole day's list so at most one row shows buttons: the tapped row flips and
		// every other row is hidden, e.g. tapping row 2 while row 0 is open closes 0 and opens 2.
		for (int i = 0; i < schedules.size(); i++) {
			BSchedule schedule = schedules.get(i);
			if (i == childPosition) {
				if (schedule.isShowButtons()) {
					schedule.setShowButtons(false);
				} else {
					schedule.setShowButtons(true);
				}
			} else {
				schedule.setShowButtons(false);
			}
		}

		fragment.adapter.notifyDataSetChanged();
		// Returning false leaves the click unconsumed for the list view's own handling.
		return false;
	}
}

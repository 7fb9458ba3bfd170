/*
 * Opens the add screen when a day header is tapped, pre-filling the reminder with that day plus
 * the current clock time, and asks for a result with request code 20001, the code the list
 * fragment's onActivityResult checks before reloading.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.cyvonix.im.lkxle.bean.ScheduleGroup;
import com.cyvonix.im.app.util.DateUtil;

import java.util.Date;

class GroupClickListener implements ExpandableListView.OnGroupClickListener {

	final ScheduleListFragment fragment;

	GroupClickListener(ScheduleListFragment scheduleListFragment) {
		this.fragment = scheduleListFragment;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		Intent intent = new Intent(fragment.context,
				ScheduleAddActivity_.class);
		ScheduleGroup group = fragment.groups
				.get(groupPosition);
		// The leading space lets the day string and this time join into one value matching
		// "yyyy-MM-dd HH:mm:ss".
		String curTime = DateUtil
				.formatDate(new Date(), " HH:mm:ss");

		intent.putExtra(
				"time",
				DateUtil.parseDate(group.getDay() + curTime,
						"yyyy-MM-dd HH:mm:ss"));
		fragment.startActivityForResult(intent,
				20001);

		// Returning true consumes the click, so tapping a header does not collapse or expand its
		// group.
		return true;
	}
}

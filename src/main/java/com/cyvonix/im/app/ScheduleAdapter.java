/*
 * List adapter that reads ScheduleFragment's schedules list on every call rather than keeping its
 * own copy. Whatever the success listener adds therefore shows after notifyDataSetChanged. Each
 * row is the item_notice layout with a reminder icon and one line of text, and the time view is
 * hidden.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonix.im.lkxle.bean.BSchedule;
import com.cyvonix.im.app.util.DateUtil;

class ScheduleAdapter extends BaseAdapter {
	final ScheduleFragment fragment;
	
	ScheduleAdapter(ScheduleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		return fragment.schedules.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.schedules.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so an id refers to a slot in the list rather than to
		// a particular schedule.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BSchedule schedule = fragment.schedules.get(position);

		// A fresh row is inflated on every call, and convertView is never reused.
		View view = LinearLayout.inflate(
				fragment.getActivity(),
				R.layout.item_notice, null);

		TextView title = (TextView) view.findViewById(R.id.title);
		TextView time = (TextView) view.findViewById(R.id.time);
		ImageView icon = (ImageView) view.findViewById(R.id.icon);
		// 日程图标
		icon.setImageResource(R.drawable.icon_remind);

		title.setText(DateUtil.formatDate(schedule.getRemindDate(),"MM-dd HH:mm") + ", "
				+ schedule.getContent());
		time.setVisibility(View.GONE);
		return view;
	}
}

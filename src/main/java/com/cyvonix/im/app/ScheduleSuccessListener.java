/*
 * Success callback for the schedule load. It appends the returned schedules to the fragment's list
 * and hides the empty view only when at least one item arrived. It refreshes the adapter in every
 * case. Any exception thrown inside is printed instead of propagating out of the callback.
 */
package com.cyvonix.im.app;

import android.view.View;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BSchedule;
import com.cyvonix.im.lkxle.bean.ScheduleResponse;

import java.util.List;

// 日程加载成功
class ScheduleSuccessListener implements Response.Listener {

	final ScheduleFragment fragment;

	ScheduleSuccessListener(ScheduleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(Object res) {
		ScheduleResponse response = (ScheduleResponse) res;
		try {
			// 添加
			List<BSchedule> list = response.getSchedules();
			if (list != null && list.size() != 0) {
				fragment.schedules.addAll(list);
				fragment.emptyView.setVisibility(View.GONE);
			}
			// 刷新
			fragment.adapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

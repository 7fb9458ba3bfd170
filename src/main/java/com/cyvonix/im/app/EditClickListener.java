/*
 * Edit button handler: a completed schedule is refused with a toast. Otherwise it opens
 * ScheduleAddActivity_ with the remind time and the serialized schedule, started for a result with
 * request code 20001. The cast requires the adapter's context to be an Activity.
 */
package com.cyvonix.im.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvonix.im.lkxle.bean.BSchedule;

class EditClickListener implements View.OnClickListener {
	final ScheduleAdapter2 adapter;
	private final BSchedule schedule;

	EditClickListener(ScheduleAdapter2 adapter,BSchedule schedule) {
		this.adapter = adapter;
		this.schedule =  schedule;
	}

	@Override
	public void onClick(View v) {
		if (schedule.isReminded()) {
			adapter.showToast("该日程已经完成");
			return;
		}
		Intent intent = new Intent(adapter.context, ScheduleAddActivity_.class);
		intent.putExtra("time", schedule.getRemindDate());
		Bundle bundle = new Bundle();
		bundle.putSerializable("BSchedule", schedule);
		intent.putExtras(bundle);
		((Activity) adapter.context).startActivityForResult(intent, 20001);

	}
}

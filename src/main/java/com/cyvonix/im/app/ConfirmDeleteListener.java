/*
 * Runs when the user confirms deleting a schedule: it dismisses the dialog and queues a
 * schedule.delete call on the shared Volley queue. The result goes to DeleteSuccessListener, which
 * removes the schedule locally, or to DeleteErrorListener, which only shows a toast. Both reach
 * the adapter through this listener's adapter field.
 */
package com.cyvonix.im.app;

import android.content.DialogInterface;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.lkxle.bean.BSchedule;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.ScheduleDeleteRequest;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	final ScheduleAdapter2 adapter;
	private final ScheduleDeleteRequest request;
	private final BSchedule schedule;

	ConfirmDeleteListener(ScheduleAdapter2 adapter,ScheduleDeleteRequest request, BSchedule schedule) {
		this.adapter = adapter;
		this.request = request;
		this.schedule = schedule;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		ApiRequest<BaseResponse> apiRequest = new ApiRequest<BaseResponse>("schedule.delete", request, BaseResponse.class, new DeleteSuccessListener(this,schedule), new DeleteErrorListener(this));

		RequestQueue queue = ImageLoader.getInstance().getRequestQueue(adapter.context);
		queue.add(apiRequest);
	}
}

/*
 * Volley success callback for the alarm screen's status update: onResponse hands the parsed
 * BaseResponse to onSuccess, which only shows a toast and never reads the response.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;

class AlarmUpdateSuccessListener implements Response.Listener<BaseResponse> {

	final ScheduleAlarmActivity activity;

	AlarmUpdateSuccessListener(ScheduleAlarmActivity scheduleAlarmActivity) {
		this.activity = scheduleAlarmActivity;
	}

	public void onSuccess(BaseResponse response) {
		activity.showToast("提交成功！");
	}

	@Override
	public void onResponse(BaseResponse response) {
		onSuccess(response);
	}
}

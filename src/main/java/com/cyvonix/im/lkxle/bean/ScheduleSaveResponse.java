/*
 * Adds the id of the saved schedule, as an int, to the fields inherited from BaseResponse.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 日程保存响应（schedule.save）
 */
public class ScheduleSaveResponse extends BaseResponse {
	private int scheduleId;

	public ScheduleSaveResponse() {
	}

	public int getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(int scheduleId) {
		this.scheduleId = scheduleId;
	}
}

/*
 * Request naming one schedule entry by scheduleId, together with the userId that issues the
 * delete.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 删除 日程
 */
public class ScheduleDeleteRequest {

	private int userId;
	private int scheduleId;
	
	/**
	 * The no-arg form leaves both ids at 0.
	 */
	public ScheduleDeleteRequest() {
		
	}
	
	/**
	 * The order is userId, then scheduleId. Both are int, so swapped arguments still compile.
	 */
	public ScheduleDeleteRequest(int userId, int scheduleId) {
		this.userId = userId;
		this.scheduleId = scheduleId;
	}

	public int getScheduleId() {
		return scheduleId;
	}

	public int getUserId() {
		return userId;
	}

	public void setScheduleId(int scheduleId) {
		this.scheduleId = scheduleId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	@Override
	public String toString() {
		return "ScheduleDeleteRequest [userId=" + userId + ", scheduleId="
				+ scheduleId + "]";
	}
	
}

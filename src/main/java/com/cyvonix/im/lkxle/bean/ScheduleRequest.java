/*
 * Request for one user's schedule, carrying a user id, a start date string and an int days value.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 请求 日程
 */
public class ScheduleRequest {

	private int userId;
	/**
	 * startDate is text, parsed by whoever reads the request. A no-arg instance has startDate null
	 * and days 0, and no range is enforced on days.
	 */
	private String startDate;
	private int days;
	
	public ScheduleRequest() {
	}
	
	public ScheduleRequest(int userId, String startDate, int days) {
		this.userId = userId;
		this.startDate = startDate;
		this.days = days;
	}

	public int getDays() {
		return days;
	}

	public String getStartDate() {
		return startDate;
	}

	public int getUserId() {
		return userId;
	}

	public void setDays(int days) {
		this.days = days;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "ScheduleRequest [userId=" + userId + ", startDate=" + startDate
				+ ", days=" + days + "]";
	}
	
	
	
}

/*
 * Response that adds a list of BSchedule entries to the code and message handled by BaseResponse.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class ScheduleResponse extends BaseResponse{
	private List<BSchedule> schedules;
	
	public ScheduleResponse() {
	}
	
	/**
	 * Passes code and message to the BaseResponse constructor, then stores the list by reference.
	 */
	public ScheduleResponse(String code, String message, List<BSchedule> schedules) {
		super(code, message);
		this.schedules = schedules;
	}

	public List<BSchedule> getSchedules() {
		return schedules;
	}

	public void setSchedules(List<BSchedule> schedules) {
		this.schedules = schedules;
	}

	/**
	 * Prints the list first, then the parent's toString text nested inside.
	 */
	@Override
	public String toString() {
		return "ScheduleResponse [schedules=" + schedules + ", toString()="
				+ super.toString() + "]";
	}
	
}

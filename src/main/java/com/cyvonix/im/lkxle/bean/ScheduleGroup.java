/*
 * Pairs a day label string with the BSchedule entries for that day.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

/**
 * 按天分组的日程
 */
public class ScheduleGroup {

	/**
	 * The day is a String. Its format is whatever the producer writes; nothing here parses it.
	 */
	private String day;
	
	private List<BSchedule> schedules;
	
	public ScheduleGroup() {
	}
	
	/**
	 * The list is stored as the same reference passed in, not a copy.
	 */
	public ScheduleGroup(String day, List<BSchedule> schedules) {
		this.day = day;
		this.schedules = schedules;
	}

	public String getDay() {
		return day;
	}

	public List<BSchedule> getSchedules() {
		return schedules;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public void setSchedules(List<BSchedule> schedules) {
		this.schedules = schedules;
	}

	@Override
	public String toString() {
		return "ScheduleGroup [day=" + day + ", schedules=" + schedules + "]";
	}
	
}

/*
 * Request to change one schedule entry of a user. It carries two flags, needRemind and reminded,
 * the content text, an int level and a remind Date.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.Date;

/**
 * 修改 日程
 */
public class ScheduleUpdateRequest {

	private int userId;
	private int scheduleId;

	/**
	 * On the no-arg form both flags default to false, the same value as an explicit false. A
	 * reader therefore can't tell whether they were set.
	 */
	private boolean needRemind;
	private boolean reminded;
	private String content;
	private int level;
	/**
	 * The remind date is a Date reference, null until set. Remind calls its matching field
	 * remindTime.
	 */
	private Date remindDate;
	
	public ScheduleUpdateRequest() {
		
	}
	
	/**
	 * Seven arguments in the order userId, scheduleId, needRemind, reminded, content, level,
	 * remindDate. The two booleans sit side by side, so swapping them compiles unnoticed.
	 */
	public ScheduleUpdateRequest(int userId, int scheduleId,
			boolean needRemind, boolean reminded, String content, int level,
			Date remindDate) {
		this.userId = userId;
		this.scheduleId = scheduleId;
		this.needRemind = needRemind;
		this.reminded = reminded;
		this.content = content;
		this.level = level;
		this.remindDate = remindDate;
	}

	public String getContent() {
		return content;
	}

	public int getLevel() {
		return level;
	}

	public Date getRemindDate() {
		return remindDate;
	}

	public int getScheduleId() {
		return scheduleId;
	}
	
	public int getUserId() {
		return userId;
	}

	public boolean isNeedRemind() {
		return needRemind;
	}

	public boolean isReminded() {
		return reminded;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setNeedRemind(boolean needRemind) {
		this.needRemind = needRemind;
	}

	public void setRemindDate(Date remindDate) {
		this.remindDate = remindDate;
	}

	public void setReminded(boolean reminded) {
		this.reminded = reminded;
	}

	public void setScheduleId(int scheduleId) {
		this.scheduleId = scheduleId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "ScheduleUpdateRequest [userId=" + userId + ", scheduleId="
				+ scheduleId + ", needRemind=" + needRemind + ", reminded="
				+ reminded + ", content=" + content + ", level=" + level
				+ ", remindDate=" + remindDate + "]";
	}
	
	
}

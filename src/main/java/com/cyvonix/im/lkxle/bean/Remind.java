/*
 * Serializable reminder entry holding an id, a case id string, a level, a remind time, text
 * content and two flags, needRemind and isDone, all set and read through plain accessors.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 提醒
 */
public class Remind implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id;
	private String caseID;
	private int level;
	
	private Date remindTime;
	
	private String content;
	
	private boolean needRemind;
	
	/**
	 * This flag is exposed as isDone() and setDone(), so bean tools see a property named done, not
	 * isDone.
	 */
	private boolean isDone;
	
	/**
	 * The no-arg form leaves id and level at 0, both flags false, and remindTime, content and
	 * caseID null.
	 */
	public Remind() {
		
	}
	
	/**
	 * Fills every field except caseID, which stays null until setCaseID is called.
	 */
	public Remind(int id, int level, Date remindTime, String content,
			boolean needRemind, boolean isDone) {
		this.id = id;
		this.level = level;
		this.remindTime = remindTime;
		this.content = content;
		this.needRemind = needRemind;
		this.isDone = isDone;
	}

	public String getCaseID() {
		return caseID;
	}

	public String getContent() {
		return content;
	}

	public int getId() {
		return id;
	}

	public int getLevel() {
		return level;
	}

	public Date getRemindTime() {
		return remindTime;
	}

	public boolean isDone() {
		return isDone;
	}

	public boolean isNeedRemind() {
		return needRemind;
	}

	public void setCaseID(String caseID) {
		this.caseID = caseID;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDone(boolean isDone) {
		this.isDone = isDone;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setNeedRemind(boolean needRemind) {
		this.needRemind = needRemind;
	}

	public void setRemindTime(Date remindTime) {
		this.remindTime = remindTime;
	}

	@Override
	public String toString() {
		return "Remind [id=" + id + ", caseID=" + caseID + ", level=" + level
				+ ", remindTime=" + remindTime + ", content=" + content
				+ ", needRemind=" + needRemind + ", isDone=" + isDone + "]";
	}
	
}

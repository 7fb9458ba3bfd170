/*
 * Serializable holder for one case record: numeric ids for the case, its type and the owning
 * lawyer, plus a title, a creation time, an int completion value and the names of both parties.
 * Values enter through the all-argument constructor or the setters and leave through the getters.
 * No field is validated or derived from another.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;
import java.util.Date;

public class BCase implements Serializable {
    private int caseId;
    private int caseType;
    private int lawyerId;
    private String title;
    /**
     * A mutable java.util.Date kept by reference, so a caller that later changes the Date passed
     * in also changes what getCreateTime returns.
     */
    private Date createTime;
    /**
     * Kept as an int, not a boolean; the class accepts any int and gives no meaning to particular
     * values.
     */
    private int completed;
    private String plaintiff;
    private String defendant;
    
    
	public BCase() {
		super();
	}

	/**
	 * Arguments follow declaration order, and caseId, caseType and lawyerId are all ints, so
	 * swapping two of them still compiles and silently stores the wrong ids.
	 */
	public BCase(int caseId, int caseType, int lawyerId, String title,
			Date createTime, int completed, String plaintiff, String defendant) {
		super();
		this.caseId = caseId;
		this.caseType = caseType;
		this.lawyerId = lawyerId;
		this.title = title;
		this.createTime = createTime;
		this.completed = completed;
		this.plaintiff = plaintiff;
		this.defendant = defendant;
	}

	public int getCaseId() {
		return caseId;
	}

	public int getCaseType() {
		return caseType;
	}

	public int getCompleted() {
		return completed;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getDefendant() {
		return defendant;
	}

	public int getLawyerId() {
		return lawyerId;
	}

	public String getPlaintiff() {
		return plaintiff;
	}

	public String getTitle() {
		return title;
	}

	public void setCaseId(int caseId) {
		this.caseId = caseId;
	}

	public void setCaseType(int caseType) {
		this.caseType = caseType;
	}

	public void setCompleted(int completed) {
		this.completed = completed;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setDefendant(String defendant) {
		this.defendant = defendant;
	}

	public void setLawyerId(int lawyerId) {
		this.lawyerId = lawyerId;
	}

	public void setPlaintiff(String plaintiff) {
		this.plaintiff = plaintiff;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		// Prints every field, both party names included, so logging a BCase writes those names
		// into the log.
		return "BCase [caseId=" + caseId + ", caseType=" + caseType
				+ ", lawyerId=" + lawyerId + ", title=" + title
				+ ", createTime=" + createTime + ", completed=" + completed
				+ ", plaintiff=" + plaintiff + ", defendant=" + defendant + "]";
	}
    
}

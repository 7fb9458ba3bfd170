/*
 * Serializable note attached to a case and one of its steps. It holds nullable Integer ids, the
 * note text and a creation time kept as a String. It has only getters, setters and toString, with
 * no constructor beyond the implicit default.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

public class BCaseNote implements Serializable {
	private Integer id;
    private Integer caseId;
    private Integer stepId;
    private String note;
    /**
     * Stored as a String rather than a Date, so the class neither parses nor checks its format,
     * and any text is accepted.
     */
    private String createTime;
    
	public Integer getCaseId() {
		return caseId;
	}
	public String getCreateTime() {
		return createTime;
	}
	public Integer getId() {
		return id;
	}
	public String getNote() {
		return note;
	}
	public Integer getStepId() {
		return stepId;
	}
	public void setCaseId(Integer caseId) {
		this.caseId = caseId;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public void setStepId(Integer stepId) {
		this.stepId = stepId;
	}
	@Override
	public String toString() {
		return "BCaseNote [id=" + id + ", caseId=" + caseId + ", stepId="
				+ stepId + ", note=" + note + ", createTime=" + createTime
				+ "]";
	}

}

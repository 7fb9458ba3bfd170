/*
 * Body of a PUT that updates a case. It names the acting user and the case id, then gives the new
 * title, the completion flag and the two party names.
 */
package com.cyvonix.im.lkxle.bean;

public class UpdateCasePutBean {
	/**
	 * All fields are references, and the numeric ones are boxed Integer, so a partial update can
	 * leave any of them null. What a null means for the update is decided outside this class.
	 */
	private Integer userId;
	private Integer caseId;
	private String title;
	/**
	 * completed is an Integer rather than a boolean, so a caller can send values other than 0 and
	 * 1. Nothing here limits it.
	 */
	private Integer completed;
	private String plaintiff;
	private String defendant;
	public UpdateCasePutBean() {
	}
	public UpdateCasePutBean(Integer userId, Integer caseId, String title,
			Integer completed, String plaintiff, String defendant) {
		this.userId = userId;
		this.caseId = caseId;
		this.title = title;
		this.completed = completed;
		this.plaintiff = plaintiff;
		this.defendant = defendant;
	}
	public Integer getCaseId() {
		return caseId;
	}
	public Integer getCompleted() {
		return completed;
	}
	public String getDefendant() {
		return defendant;
	}
	public String getPlaintiff() {
		return plaintiff;
	}
	public String getTitle() {
		return title;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setCaseId(Integer caseId) {
		this.caseId = caseId;
	}
	public void setCompleted(Integer completed) {
		this.completed = completed;
	}
	public void setDefendant(String defendant) {
		this.defendant = defendant;
	}
	public void setPlaintiff(String plaintiff) {
		this.plaintiff = plaintiff;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	@Override
	public String toString() {
		// Prints all six fields in declaration order. A null prints as the text "null".
		return "UpdateCasePutBean [userId=" + userId + ", caseId=" + caseId
				+ ", title=" + title + ", completed=" + completed
				+ ", plaintiff=" + plaintiff + ", defendant=" + defendant + "]";
	}
	
}

/*
 * Body of a PUT that updates one step of a case. It holds the user id, the step id, a case number,
 * the step content and the step time.
 */
package com.cyvonix.im.lkxle.bean;

public class UpdateStepPutBean {
	private Integer userId;
	private Integer stepId;
	private String caseNo;
	private String content;
	/**
	 * The step time is kept as a String, so no date format is enforced. Whatever text the caller
	 * supplies is stored and sent unchanged.
	 */
	private String stepTime;
	public UpdateStepPutBean() {
	}
	/**
	 * The arguments are stored in the order given. caseNo, content and stepTime are all Strings,
	 * so swapped arguments still compile.
	 */
	public UpdateStepPutBean(Integer userId, Integer stepId, String caseNo,
			String content, String stepTime) {
		this.userId = userId;
		this.stepId = stepId;
		this.caseNo = caseNo;
		this.content = content;
		this.stepTime = stepTime;
	}
	public String getCaseNo() {
		return caseNo;
	}
	public String getContent() {
		return content;
	}
	public Integer getStepId() {
		return stepId;
	}
	public String getStepTime() {
		return stepTime;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setStepId(Integer stepId) {
		this.stepId = stepId;
	}
	public void setStepTime(String stepTime) {
		this.stepTime = stepTime;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	@Override
	public String toString() {
		return "UpdateStepPutBean [userId=" + userId + ", stepId=" + stepId
				+ ", caseNo=" + caseNo + ", content=" + content + ", stepTime="
				+ stepTime + "]";
	}
	
}

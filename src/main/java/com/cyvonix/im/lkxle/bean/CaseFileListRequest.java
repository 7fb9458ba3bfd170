/*
 * Request naming a user and a step whose file list is wanted. The ids are primitive ints, set
 * through the only constructor or the setters.
 */
package com.cyvonix.im.lkxle.bean;

public class CaseFileListRequest {
	
	private int userId;
	private int stepId;
	
	/**
	 * The only constructor requires both ids, so no instance can be created without supplying
	 * them.
	 */
	public CaseFileListRequest(int userId, int stepId) {
		super();
		this.userId = userId;
		this.stepId = stepId;
	}

	public int getStepId() {
		return stepId;
	}
	
	public int getUserId() {
		return userId;
	}
	
	public void setStepId(int stepId) {
		this.stepId = stepId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "CaseStepListRequestion [userId=" + userId + ", caseId="
				+ stepId + "]";
	}

}

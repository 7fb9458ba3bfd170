/*
 * Carries the user id and case id for a case-step list query.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 案件(阶段)列表请求
 */
public class CaseStepListRequestion {

	// 当前用户uid
	private int userId;

	// 案件id
	private int caseId;

	/**
	 * Both ids must be given when the object is built, since the class has no no-argument
	 * constructor.
	 */
	public CaseStepListRequestion(int userId, int caseId) {
		super();
		this.userId = userId;
		this.caseId = caseId;
	}

	public int getCaseId() {
		return caseId;
	}

	public int getUserId() {
		return userId;
	}

	public void setCaseId(int caseId) {
		this.caseId = caseId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "CaseStepListRequestion [userId=" + userId + ", caseId=" + caseId + "]";
	}

}

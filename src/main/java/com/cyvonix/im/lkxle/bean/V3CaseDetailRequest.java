/*
 * Request for the details of one case, given by user id, case id and an int type.
 */
package com.cyvonix.im.lkxle.bean;

public class V3CaseDetailRequest {
	private int userId;
	private int caseId;
	private int type;

	public V3CaseDetailRequest() {
	}

	/**
	 * All three fields are int and default to 0 when the no-arg constructor is used. The
	 * three-argument constructor takes userId, caseId and type in that order.
	 */
	public V3CaseDetailRequest(int userId, int caseId, int type) {
		this.userId = userId;
		this.caseId = caseId;
		this.type = type;
	}

	public int getCaseId() {
		return caseId;
	}

	public int getType() {
		return type;
	}

	public int getUserId() {
		return userId;
	}

	public void setCaseId(int caseId) {
		this.caseId = caseId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "V3CaseDetailRequest [userId=" + userId + ", caseId=" + caseId
				+ ", type=" + type + "]";
	}

}

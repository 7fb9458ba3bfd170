/*
 * Request naming a user and a case whose details are wanted. Both ids are nullable Integers, set
 * through the single constructor or the setters.
 */
package com.cyvonix.im.lkxle.bean;

public class CaseDetailRequest {
	private Integer userId;
	private Integer caseId;
	
	public CaseDetailRequest(Integer userId, Integer caseId) {
		super();
		this.userId = userId;
		this.caseId = caseId;
	}
	
	public Integer getCaseId() {
		return caseId;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setCaseId(Integer caseId) {
		this.caseId = caseId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	
}

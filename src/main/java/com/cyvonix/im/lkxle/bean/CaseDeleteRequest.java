/*
 * Delete request naming a user, a type string, a case id, a step id and a document id. The numeric
 * ids are nullable Integers, so unset values stay null instead of 0. The document id is a String,
 * which matches the String id used by BCaseDoc.
 */
package com.cyvonix.im.lkxle.bean;

public class CaseDeleteRequest {
	
	private Integer userId;
	private String type;
	private Integer caseId;
	private Integer stepId;
	/**
	 * A String, unlike the Integer ids above it, so it is passed through as text.
	 */
	private String docId;
	
	public CaseDeleteRequest() {
		super();
	}
	
	public CaseDeleteRequest(Integer userId, String type, Integer caseId,
			Integer stepId, String docId) {
		super();
		this.userId = userId;
		this.type = type;
		this.caseId = caseId;
		this.stepId = stepId;
		this.docId = docId;
	}

	public Integer getCaseId() {
		return caseId;
	}
	
	public String getDocId() {
		return docId;
	}
	
	public Integer getStepId() {
		return stepId;
	}
	
	public String getType() {
		return type;
	}
	
	public Integer getUserId() {
		return userId;
	}

	public void setCaseId(Integer caseId) {
		this.caseId = caseId;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public void setStepId(Integer stepId) {
		this.stepId = stepId;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Prints userId, type, caseId and stepId; docId is not part of the output.
		return "CaseDeleteRequest [userId=" + userId + ", type=" + type
				+ ", caseId=" + caseId + ", stepId=" + stepId + "]";
	}
	
}

/*
 * Request holder for adding a progress step to a case: the user and case ids, a numeric step type,
 * a list of BCaseDoc documents, a case number and a date.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

/**
 * 添加案件进展 请求
 */
public class SaveCaseStepRequest {
	
	/**
	 * 用户id
	 */
	private int userId;
	/**
	 * 案件id
	 */
	private int caseId;
	/**
	 * 进展类型
	 */
	private int stepType;
	
	/**
	 * The document list is held by reference as given. It stays null when no documents are set,
	 * and toString prints it through the list's own toString.
	 */
	private List<BCaseDoc> docs;
	
	/**
	 * 案号
	 */
	private String caseNo;
	/**
	 * 日期
	 */
	private String date;


	public int getCaseId() {
		return caseId;
	}


	public String getCaseNo() {
		return caseNo;
	}


	public String getDate() {
		return date;
	}


	public List<BCaseDoc> getDocs() {
		return docs;
	}


	public int getStepType() {
		return stepType;
	}


	public int getUserId() {
		return userId;
	}


	public void setCaseId(int caseId) {
		this.caseId = caseId;
	}


	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}


	public void setDate(String date) {
		this.date = date;
	}


	public void setDocs(List<BCaseDoc> docs) {
		this.docs = docs;
	}


	public void setStepType(int stepType) {
		this.stepType = stepType;
	}


	public void setUserId(int userId) {
		this.userId = userId;
	}


	@Override
	public String toString() {
		return "SaveCaseStepRequest [userId=" + userId + ", caseId=" + caseId
				+ ", stepType=" + stepType + ", docs=" + docs + ", caseNo="
				+ caseNo + ", date=" + date + "]";
	}
	
}

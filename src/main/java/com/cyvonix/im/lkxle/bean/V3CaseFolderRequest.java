/*
 * Carries what is needed to address one case folder: the user, the lawyer, the case and its type,
 * and the folder name. It is a plain holder with no checks, so any value, including zero ids or a
 * null name, is kept as given.
 */
package com.cyvonix.im.lkxle.bean;

public class V3CaseFolderRequest{
	/**
	 * 用户ID
	 */
	private int userId;
	
	/**
	 * 律师ID
	 */
	private int lawyerId;
	
	/**
	 * 案件ID
	 */
	private int caseId;
	
	/**
	 * 案件类型
	 */
	private int caseType;
	
	/**
	 * 文件夹名
	 */
	private String folderName;
	
	public V3CaseFolderRequest(){
		super();
	}
	
	/**
	 * Arguments are assigned in the order user, lawyer, case, case type, name. The four ints share
	 * one type, so swapping two of them still compiles.
	 */
	public V3CaseFolderRequest(int userId, int lawyerId, int caseId,
			int caseType, String folderName) {
		super();
		this.userId = userId;
		this.lawyerId = lawyerId;
		this.caseId = caseId;
		this.caseType = caseType;
		this.folderName = folderName;
	}

	public int getCaseId() {
		return caseId;
	}

	public int getCaseType() {
		return caseType;
	}

	public String getFolderName() {
		return folderName;
	}

	public int getLawyerId() {
		return lawyerId;
	}

	public int getUserId() {
		return userId;
	}

	public void setCaseId(int caseId) {
		this.caseId = caseId;
	}

	public void setCaseType(int caseType) {
		this.caseType = caseType;
	}

	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}

	public void setLawyerId(int lawyerId) {
		this.lawyerId = lawyerId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	
}

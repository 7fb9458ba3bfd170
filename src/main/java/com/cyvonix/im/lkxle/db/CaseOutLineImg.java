/*
 * ORMLite entity for the outline_img table, holding one image record per row with its folder,
 * case, URL, upload flag, login and case type.
 */
package com.cyvonix.im.lkxle.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 案件资料
 */
@DatabaseTable(tableName = "outline_img")
public class CaseOutLineImg {

	/**
	 * ORMLite fills this in on insert, so the field constructor leaves it at 0.
	 */
	@DatabaseField(generatedId=true)
	private int id;
	@DatabaseField
	private int folderId;
	@DatabaseField
	private int caseId;
	@DatabaseField
	private String url;
	/**
	 * A stored column, so setUpload changes only this object until the row is written back.
	 */
	@DatabaseField
	private boolean isUpload;
	@DatabaseField
	private int loginId;
	@DatabaseField
	private int caseType;

	/**
	 * No-argument constructor that ORMLite uses to build rows read from the table.
	 */
	public CaseOutLineImg() {
		super();
	}
	
	/**
	 * Sets every stored column except id, which is assigned when the row is inserted.
	 */
	public CaseOutLineImg(int folderId, int caseId, String url,
			boolean isUpload, int loginId, int caseType) {
		super();
		this.folderId = folderId;
		this.caseId = caseId;
		this.url = url;
		this.isUpload = isUpload;
		this.loginId = loginId;
		this.caseType = caseType;
	}
	

	public int getCaseId() {
		return caseId;
	}

	public int getCaseType() {
		return caseType;
	}

	public int getFolderId() {
		return folderId;
	}

	public int getId() {
		return id;
	}

	public int getLoginId() {
		return loginId;
	}

	public String getUrl() {
		return url;
	}
	
	public boolean isUpload() {
		return isUpload;
	}

	public void setCaseId(int caseId) {
		this.caseId = caseId;
	}

	public void setCaseType(int caseType) {
		this.caseType = caseType;
	}

	public void setFolderId(int folderId) {
		this.folderId = folderId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLoginId(int loginId) {
		this.loginId = loginId;
	}

	public void setUpload(boolean isUpload) {
		this.isUpload = isUpload;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	/**
	 * Lists every field except caseType.
	 */
	@Override
	public String toString() {
		return "CaseOutLineImg [id=" + id + ", folderId=" + folderId
				+ ", caseId=" + caseId + ", url=" + url + ", isUpload="
				+ isUpload + ", loginId=" + loginId + "]";
	}
}

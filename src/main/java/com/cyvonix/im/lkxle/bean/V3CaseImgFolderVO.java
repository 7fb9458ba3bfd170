/*
 * Describes one image folder of a case with its key, lawyer, case, case type, name and image
 * count. It implements Serializable, so every field it holds must itself be serializable, which
 * Integer and String are.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

public class V3CaseImgFolderVO  implements Serializable{
	
	/**
	 * 主键
	 */
	private Integer id;

	/**
	 * 律师ID
	 */
	private Integer lawyerId;

	/**
	 * 案件ID
	 */
	private Integer caseId;

	/**
	 * 案件类型
	 */
	private Integer caseType;

	/**
	 * 文件夹名
	 */
	private String folderName;
	
	/**
	 * 图片个数
	 */
	private Integer count;

	/**
	 * The no-argument constructor leaves every field null, including count, so callers reading the
	 * count must allow for null.
	 */
	public V3CaseImgFolderVO(){}
	
	/**
	 * Takes six parameters in the order id, lawyer, case, case type, name, count. The first four
	 * are all Integer and can be swapped without a compiler error.
	 */
	public V3CaseImgFolderVO(Integer id, Integer lawyerId, Integer caseId,
			Integer caseType, String folderName, Integer count) {
		super();
		this.id = id;
		this.lawyerId = lawyerId;
		this.caseId = caseId;
		this.caseType = caseType;
		this.folderName = folderName;
		this.count = count;
	}

	public Integer getCaseId() {
		return caseId;
	}

	public Integer getCaseType() {
		return caseType;
	}

	public Integer getCount() {
		return count;
	}

	public String getFolderName() {
		return folderName;
	}

	public Integer getId() {
		return id;
	}

	public Integer getLawyerId() {
		return lawyerId;
	}

	public void setCaseId(Integer caseId) {
		this.caseId = caseId;
	}

	public void setCaseType(Integer caseType) {
		this.caseType = caseType;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setLawyerId(Integer lawyerId) {
		this.lawyerId = lawyerId;
	}

	@Override
	public String toString() {
		return "V3CaseImgFolderVO [id=" + id + ", lawyerId=" + lawyerId
				+ ", caseId=" + caseId + ", caseType=" + caseType
				+ ", folderName=" + folderName + ", count=" + count + "]";
	}

	
	
}

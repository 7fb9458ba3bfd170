/*
 * Describes one case image: its key, lawyer, case and case type, URL, folder, description,
 * creation time and sort number, plus a loading flag. The identifier fields are Integer, so any of
 * them may be null, and unboxing a null from a getter into an int throws NullPointerException.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.Date;

public class V3CaseImg {
	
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
	 * 图片URL
	 */
	private String imgUrl;

	/**
	 * 所属文件夹
	 */
	private Integer folderId;

	/**
	 * 描述信息
	 */
	private String description;

	/**
	 * 创建时间
	 */
	private Date createTime;
	
	/**
	 * 图片是否加载中
	 */
	private boolean isLoading = false;
	
	/**
	 * 排序号
	 */
	private Integer sortNum;

	public Integer getCaseId() {
		return caseId;
	}

	public Integer getCaseType() {
		return caseType;
	}

	/**
	 * Returns the stored Date object itself rather than a copy, so changes made through it alter
	 * this image.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public String getDescription() {
		return description;
	}

	public Integer getFolderId() {
		return folderId;
	}

	public Integer getId() {
		return id;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public Integer getLawyerId() {
		return lawyerId;
	}
	
	public Integer getSortNum() {
		return sortNum;
	}

	/**
	 * Under JavaBeans naming, this getter and setLoading form a boolean property named loading.
	 * The flag starts as false.
	 */
	public boolean isLoading() {
		return isLoading;
	}

	public void setCaseId(Integer caseId) {
		this.caseId = caseId;
	}

	public void setCaseType(Integer caseType) {
		this.caseType = caseType;
	}


	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFolderId(Integer folderId) {
		this.folderId = folderId;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setLawyerId(Integer lawyerId) {
		this.lawyerId = lawyerId;
	}

	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
	}
	
	
	public void setSortNum(Integer sortNum) {
		this.sortNum = sortNum;
	}

	@Override
	public String toString() {
		// The text covers eight fields; the loading flag and sortNum are not part of it.
		return "V3CaseImg [id=" + id + ", lawyerId=" + lawyerId + ", caseId="
				+ caseId + ", caseType=" + caseType + ", imgUrl=" + imgUrl
				+ ", folderId=" + folderId + ", description=" + description
				+ ", createTime=" + createTime + "]";
	}
	
	
}

/*
 * Holds one piece of evidence attached to a case: the ids that place it in a case, step and file
 * type, its text, and lists of screenshots and tags. All fields are nullable wrappers or
 * references and are set only through setters, so an instance built empty stays all-null until
 * filled.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 证据信息
 */
public class CaseFileVo implements Serializable {
	private Integer id;// 证据id

	/**
	 * 案件id
	 */
	private Integer caseId;

	/**
	 * 阶段id
	 */
	private Integer stepId;

	/**
	 * 文件类型id
	 */
	private Integer fileTypeId;

	/**
	 * 文件类型名称
	 */
	private String fileTypeName;

	/**
	 * 文字内容
	 */
	private String content;

	/**
	 * 证据资料截图List
	 */
	private List<ImgVo> imgs;

	/**
	 * 证据标签List
	 */
	private List<FileTag> tags;

	public Integer getCaseId() {
		return caseId;
	}

	public String getContent() {
		return content;
	}

	public Integer getFileTypeId() {
		return fileTypeId;
	}

	public String getFileTypeName() {
		return fileTypeName;
	}

	public Integer getId() {
		return id;
	}

	/**
	 * Returns the stored list itself rather than a copy, so changes made by the caller also change
	 * this object; the same holds for getTags.
	 */
	public List<ImgVo> getImgs() {
		return imgs;
	}

	public Integer getStepId() {
		return stepId;
	}

	public List<FileTag> getTags() {
		return tags;
	}

	public void setCaseId(Integer caseId) {
		this.caseId = caseId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFileTypeId(Integer fileTypeId) {
		this.fileTypeId = fileTypeId;
	}

	public void setFileTypeName(String fileTypeName) {
		this.fileTypeName = fileTypeName;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Stores the given list reference as is; a later change to that list outside this object shows
	 * up here too.
	 */
	public void setImgs(List<ImgVo> imgs) {
		this.imgs = imgs;
	}

	public void setStepId(Integer stepId) {
		this.stepId = stepId;
	}

	public void setTags(List<FileTag> tags) {
		this.tags = tags;
	}

	/**
	 * Each list is rendered through its own toString, so the output grows with the number of
	 * images and tags; a null list prints as "null".
	 */
	@Override
	public String toString() {
		return "CaseFileVo [id=" + id + ", caseId=" + caseId + ", stepId=" + stepId + ", fileTypeId=" + fileTypeId
				+ ", fileTypeName=" + fileTypeName + ", content=" + content + ", imgs=" + imgs + ", tags=" + tags + "]";
	}
}

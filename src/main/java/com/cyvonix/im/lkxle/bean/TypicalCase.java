/*
 * Serializable record of a typical case as read from a data source: ids, a case number, text
 * fields, a detail URL and two counters. It has only getters, setters and toString, with no
 * constructor besides the implicit no-arg one, so every field starts as null until a setter fills
 * it.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

/**
 * Serializable is declared without a serialVersionUID, so the JVM computes one from the class
 * shape, and adding or removing a field changes it.
 */
public class TypicalCase implements Serializable {
	/**
	 * The numeric fields are boxed Integer, so "not set" is null rather than 0, and unboxing an
	 * unset value, for example int n = getViewNum(), throws NullPointerException.
	 */
	private Integer agreementNum;
	private String caseNo;
	private String comment;
	private String description;
	private String detailUrl;
	private Integer id;
	private Integer judgeId;
	private Integer lawyerId;
	private String title;
	private Integer viewNum;

	public Integer getAgreementNum() {
		return agreementNum;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public String getComment() {
		return comment;
	}

	public String getDescription() {
		return description;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public Integer getId() {
		return id;
	}

	public Integer getJudgeId() {
		return judgeId;
	}

	public Integer getLawyerId() {
		return lawyerId;
	}

	public String getTitle() {
		return title;
	}

	public Integer getViewNum() {
		return viewNum;
	}

	public void setAgreementNum(Integer agreementNum) {
		this.agreementNum = agreementNum;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setJudgeId(Integer judgeId) {
		this.judgeId = judgeId;
	}

	public void setLawyerId(Integer lawyerId) {
		this.lawyerId = lawyerId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setViewNum(Integer viewNum) {
		this.viewNum = viewNum;
	}

	@Override
	public String toString() {
		// Fields appear in a different order from the declarations: id, title and caseNo come
		// first and the two counters come last.
		return "TypicalCase [id=" + id + ", title=" + title + ", caseNo="
				+ caseNo + ", description=" + description + ", comment="
				+ comment + ", detailUrl=" + detailUrl + ", judgeId=" + judgeId
				+ ", lawyerId=" + lawyerId + ", viewNum=" + viewNum
				+ ", agreementNum=" + agreementNum + "]";
	}

}

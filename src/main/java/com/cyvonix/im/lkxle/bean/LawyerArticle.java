/*
 * Holds one article linked to a lawyer id: a type code, title, description, content, viewpoint,
 * detail URL, creation date and view and agreement counts, each with a getter and setter. It is
 * Serializable without a declared serialVersionUID, so Java derives the id from the class shape.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;
import java.sql.Date;

public class LawyerArticle implements Serializable {

	/**
	 * The count fields are Integer and start as null, not 0, until they are set.
	 */
	private Integer agreementNum;
	private String content;
	/**
	 * java.sql.Date, so toString shows only the date part, as year-month-day.
	 */
	private Date createTime;
	private String description;
	private String detailUrl;
	private Integer id;
	private Integer lawyerId;
	private String title;
	private Integer type;
	private Integer viewNum;
	private String viewpoint;

	public Integer getAgreementNum() {
		return agreementNum;
	}

	public String getContent() {
		return content;
	}

	public Date getCreateTime() {
		return createTime;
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

	public Integer getLawyerId() {
		return lawyerId;
	}

	public String getTitle() {
		return title;
	}

	public Integer getType() {
		return type;
	}

	public Integer getViewNum() {
		return viewNum;
	}

	public String getViewpoint() {
		return viewpoint;
	}

	public void setAgreementNum(Integer agreementNum) {
		this.agreementNum = agreementNum;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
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

	public void setLawyerId(Integer lawyerId) {
		this.lawyerId = lawyerId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setViewNum(Integer viewNum) {
		this.viewNum = viewNum;
	}

	public void setViewpoint(String viewpoint) {
		this.viewpoint = viewpoint;
	}

	/**
	 * Includes content and viewpoint in full, so the output length grows with the article.
	 */
	@Override
	public String toString() {
		return "LawyerArticle [id=" + id + ", lawyerId=" + lawyerId
				+ ", type=" + type + ", title=" + title + ", description="
				+ description + ", content=" + content + ", viewpoint="
				+ viewpoint + ", detailUrl=" + detailUrl + ", createTime="
				+ createTime + ", viewNum=" + viewNum + ", agreementNum="
				+ agreementNum + "]";
	}

}

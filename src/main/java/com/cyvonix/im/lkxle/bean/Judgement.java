/*
 * Holds one judgement as five strings: id, title, court, case number and content, each with a
 * plain getter and setter. It is Serializable without a declared serialVersionUID, so the derived
 * id changes whenever the fields change.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

public class Judgement implements Serializable {

	private String id;
	private String title;
	private String court;
	private String caseNo;
	private String content;

	public String getCaseNo() {
		return caseNo;
	}

	public String getContent() {
		return content;
	}

	public String getCourt() {
		return court;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCourt(String court) {
		this.court = court;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Includes the full content, so the output grows with the length of the text.
	 */
	@Override
	public String toString() {
		return "Judgement [id=" + id + ", title=" + title + ", court=" + court
				+ ", caseNo=" + caseNo + ", content=" + content + "]";
	}

}

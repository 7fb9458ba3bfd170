/*
 * Serializable holder for a case summary: case number, type, court, a string id, judgement date
 * and type, title and a list of CaseTag tags, all reached through plain accessors with no checks.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class RecentCase implements Serializable{
	/**
	 * Fixed version for Java serialization. Changing it makes instances serialized earlier fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String caseNo;
	private String caseType;
	private String court;
	private String id;
	private Date judgementDate;
	private String judgementType;
	
	/**
	 * Tags are kept by reference. For the whole object to serialize, the list and each CaseTag in
	 * it must be serializable too.
	 */
	private List<CaseTag> tags;
	
	private String title;

	/**
	 * Static accessor for the serialization version. It reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public String getCaseType() {
		return caseType;
	}

	public String getCourt() {
		return court;
	}

	public String getId() {
		return id;
	}

	public Date getJudgementDate() {
		return judgementDate;
	}

	public String getJudgementType() {
		return judgementType;
	}

	public List<CaseTag> getTags() {
		return tags;
	}

	public String getTitle() {
		return title;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public void setCourt(String court) {
		this.court = court;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setJudgementDate(Date judgementDate) {
		this.judgementDate = judgementDate;
	}

	public void setJudgementType(String judgementType) {
		this.judgementType = judgementType;
	}

	public void setTags(List<CaseTag> tags) {
		this.tags = tags;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * The tags print through the list's toString and the date in Date's default form.
	 */
	@Override
	public String toString() {
		return "RecentCase [caseNo=" + caseNo + ", caseType=" + caseType
				+ ", court=" + court + ", id=" + id + ", judgementDate="
				+ judgementDate + ", judgementType=" + judgementType
				+ ", tags=" + tags + ", title=" + title + "]";
	}
}

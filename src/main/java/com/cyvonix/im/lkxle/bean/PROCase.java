/*
 * Holds one PROCase record: company and project names, a document number, the lawyer id and
 * office, accept and complete dates, and a persons list. Like the other case beans it only stores
 * values, through two constructors and one accessor pair per field. Nothing orders acceptTime
 * before completeTime or requires any field to be set.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.Date;
import java.util.List;

// 专项法律服务
public class PROCase {

	private Integer id;
	private Integer lawyerId;
	private String companyName;
	private String projectName;
	private String lawDocNo;
	private String lawyerOffice;
	/**
	 * Date values are kept and returned by reference, so a caller that mutates a returned Date
	 * alters this record.
	 */
	private Date acceptTime;
	private Date completeTime;
	/**
	 * May be null; getPersons returns this same list, not a copy.
	 */
	private List<V3CasePerson> persons;

	public PROCase() {
		super();
	}

	/**
	 * Assigns all nine arguments in order. companyName, projectName, lawDocNo and lawyerOffice are
	 * consecutive Strings, and acceptTime and completeTime are consecutive Dates, so swapped
	 * arguments compile but land in the wrong fields.
	 */
	public PROCase(Integer id, Integer lawyerId, String companyName,
			String projectName, String lawDocNo, String lawyerOffice,
			Date acceptTime, Date completeTime, List<V3CasePerson> persons) {
		super();
		this.id = id;
		this.lawyerId = lawyerId;
		this.companyName = companyName;
		this.projectName = projectName;
		this.lawDocNo = lawDocNo;
		this.lawyerOffice = lawyerOffice;
		this.acceptTime = acceptTime;
		this.completeTime = completeTime;
		this.persons = persons;
	}

	public Date getAcceptTime() {
		return acceptTime;
	}

	public String getCompanyName() {
		return companyName;
	}

	public Date getCompleteTime() {
		return completeTime;
	}

	public Integer getId() {
		return id;
	}

	public String getLawDocNo() {
		return lawDocNo;
	}

	public Integer getLawyerId() {
		return lawyerId;
	}

	public String getLawyerOffice() {
		return lawyerOffice;
	}

	public List<V3CasePerson> getPersons() {
		return persons;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setAcceptTime(Date acceptTime) {
		this.acceptTime = acceptTime;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCompleteTime(Date completeTime) {
		this.completeTime = completeTime;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setLawDocNo(String lawDocNo) {
		this.lawDocNo = lawDocNo;
	}

	public void setLawyerId(Integer lawyerId) {
		this.lawyerId = lawyerId;
	}

	public void setLawyerOffice(String lawyerOffice) {
		this.lawyerOffice = lawyerOffice;
	}

	public void setPersons(List<V3CasePerson> persons) {
		this.persons = persons;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	@Override
	public String toString() {
		return "PROCase [id=" + id + ", lawyerId=" + lawyerId
				+ ", companyName=" + companyName + ", projectName="
				+ projectName + ", lawDocNo=" + lawDocNo + ", lawyerOffice="
				+ lawyerOffice + ", acceptTime=" + acceptTime
				+ ", completeTime=" + completeTime + ", persons=" + persons
				+ "]";
	}

}

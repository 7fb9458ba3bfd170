/*
 * Holds one arbitration-style case record as mutable fields: two Integer ids, five String fields,
 * four Date fields and a list of V3CasePerson entries. The all-field constructor or the setters
 * fill it, the getters or toString read it, and no method validates or relates fields.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.Date;
import java.util.List;

public class ZCCase {
	/**
	 * Integer fields may be null, so unboxing id or lawyerId to int without a check throws
	 * NullPointerException.
	 */
	private Integer id; 									// 案件
	private Integer lawyerId;		 						// 律师
	private String reason; 									// 案由
	private String arbitrationInstitution; 				// 仲裁机构
	private String year; 									// 案号(年)
	private String lawyerOffice; 							// 律所
	private String lawyerOfficeNo; 							// 许可证号
	private Date caseStartTime; 							// 案发时间
	private Date caseEndTime; 								// 结案时间
	/**
	 * quoteTime is stored and read as given; nothing here orders it against caseStartTime,
	 * caseEndTime or startSessionTime.
	 */
	private Date quoteTime;
	private Date startSessionTime; 							// 开庭时间
	/**
	 * Kept by reference, so edits to the list passed in or to the one getPersons returns change
	 * this case; it may be null.
	 */
	private List<V3CasePerson> persons; 									// 当事人信息

	/**
	 * All fields start as null until their setters run.
	 */
	public ZCCase() {
	}

	/**
	 * Twelve positional arguments follow field-declaration order; the five Strings and four Dates
	 * make a same-type swap compile but store values in the wrong fields.
	 */
	public ZCCase(Integer id, Integer lawyerId, String reason, String arbitrationInstitution, String year,
			String lawyerOffice, String lawyerOfficeNo, Date caseStartTime, Date caseEndTime, Date quoteTime,
			Date startSessionTime, List<V3CasePerson> persons) {
		super();
		this.id = id;
		this.lawyerId = lawyerId;
		this.reason = reason;
		this.arbitrationInstitution = arbitrationInstitution;
		this.year = year;
		this.lawyerOffice = lawyerOffice;
		this.lawyerOfficeNo = lawyerOfficeNo;
		this.caseStartTime = caseStartTime;
		this.caseEndTime = caseEndTime;
		this.quoteTime = quoteTime;
		this.startSessionTime = startSessionTime;
		this.persons = persons;
	}

	public String getArbitrationInstitution() {
		return arbitrationInstitution;
	}

	
	/**
	 * Dates are returned as the stored objects, so a caller that mutates one changes this case
	 * too.
	 */
	public Date getCaseEndTime() {
		return caseEndTime;
	}

	
	public Date getCaseStartTime() {
		return caseStartTime;
	}

	
	public Integer getId() {
		return id;
	}

	
	public Integer getLawyerId() {
		return lawyerId;
	}

	
	public String getLawyerOffice() {
		return lawyerOffice;
	}

	
	public String getLawyerOfficeNo() {
		return lawyerOfficeNo;
	}

	
	public List<V3CasePerson> getPersons() {
		return persons;
	}

	
	public Date getQuoteTime() {
		return quoteTime;
	}

	
	public String getReason() {
		return reason;
	}

	
	public Date getStartSessionTime() {
		return startSessionTime;
	}

	
	public String getYear() {
		return year;
	}

	
	public void setArbitrationInstitution(String arbitrationInstitution) {
		this.arbitrationInstitution = arbitrationInstitution;
	}

	
	public void setCaseEndTime(Date caseEndTime) {
		this.caseEndTime = caseEndTime;
	}

	
	public void setCaseStartTime(Date caseStartTime) {
		this.caseStartTime = caseStartTime;
	}

	
	public void setId(Integer id) {
		this.id = id;
	}

	
	public void setLawyerId(Integer lawyerId) {
		this.lawyerId = lawyerId;
	}

	
	public void setLawyerOffice(String lawyerOffice) {
		this.lawyerOffice = lawyerOffice;
	}

	
	public void setLawyerOfficeNo(String lawyerOfficeNo) {
		this.lawyerOfficeNo = lawyerOfficeNo;
	}

	
	public void setPersons(List<V3CasePerson> persons) {
		this.persons = persons;
	}

	
	public void setQuoteTime(Date quoteTime) {
		this.quoteTime = quoteTime;
	}

	
	public void setReason(String reason) {
		this.reason = reason;
	}

	
	public void setStartSessionTime(Date startSessionTime) {
		this.startSessionTime = startSessionTime;
	}

	
	public void setYear(String year) {
		this.year = year;
	}

	@Override
	public String toString() {
		// Null fields print as "null", Dates use Date.toString in the default time zone, and
		// persons prints through the list's own toString.
		return "ZCCase [id=" + id + ", lawyerId=" + lawyerId + ", reason=" + reason + ", arbitrationInstitution="
				+ arbitrationInstitution + ", year=" + year + ", lawyerOffice=" + lawyerOffice + ", lawyerOfficeNo="
				+ lawyerOfficeNo + ", caseStartTime=" + caseStartTime + ", caseEndTime=" + caseEndTime + ", quoteTime="
				+ quoteTime + ", startSessionTime=" + startSessionTime + ", persons=" + persons + "]";
	}

}

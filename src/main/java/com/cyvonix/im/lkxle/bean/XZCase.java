/*
 * Holds one case record as mutable fields: two Integer ids, ten String fields including three
 * separate number-like strings (courtNo, caseNo, caseQueryCode), eight Date fields and a list of
 * V3CasePerson entries. Data goes in through the all-field constructor or the setters and comes
 * out through the getters or toString. Nothing here validates, derives or cross-checks fields, so
 * setting one never changes another.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.Date;
import java.util.List;

public class XZCase {
	/**
	 * Boxed Integers may be null; code that unboxes id or lawyerId into an int must check for null
	 * first or it throws NullPointerException.
	 */
	private Integer id; 						// 案件
	private Integer lawyerId; 					// 律师
	private String reason; 						// 案由
	private String court; 						// 受理法院
	/**
	 * courtNo, caseNo, caseQueryCode and year are independent strings; none is built from another,
	 * so updating caseNo leaves courtNo and year as they were.
	 */
	private String courtNo; 					// 法院案号
	private String caseNo; 						// 案号
	private String caseQueryCode; 				// 案件查询码
	private String year; 						// 案号(年)
	private String lawyerOffice; 				// 律所
	private String lawyerOfficeNo; 				// 许可证号
	private String court2; 						// 二审法院
	private String executeCourt; 				// 执行法院
	private Date caseStartTime; 				// 案发时间
	private Date caseEndTime; 					// 结案时间
	/**
	 * quoteTime and quoteTime2 have no link in this class; each is written and read only through
	 * its own accessor.
	 */
	private Date quoteTime;
	private Date startSessionTime; 				// 开庭时间
	private Date appealTime; 					// 上诉完结日
	private Date quoteTime2;
	private Date startSessionTime2; 			// 二审开庭时间
	private Date applyExecuteTime; 				// 申请执行时间
	/**
	 * Stored by reference, so later changes to the list passed in show up in this case, and the
	 * list may be null.
	 */
	private List<V3CasePerson> persons; 		// 当事人信息

	/**
	 * Every field starts as null here, so getters return null until the matching setters run.
	 */
	public XZCase() {
	}

	/**
	 * Twenty-one positional arguments map to fields in declaration order; ten are String and eight
	 * are Date, so two swapped arguments of the same type compile but land in the wrong fields.
	 */
	public XZCase(Integer id, Integer lawyerId, String reason, String court, String courtNo, String caseNo,
			String caseQueryCode, String year, String lawyerOffice, String lawyerOfficeNo, String court2,
			String executeCourt, Date caseStartTime, Date caseEndTime, Date quoteTime, Date startSessionTime,
			Date appealTime, Date quoteTime2, Date startSessionTime2, Date applyExecuteTime,
			List<V3CasePerson> persons) {
		super();
		this.id = id;
		this.lawyerId = lawyerId;
		this.reason = reason;
		this.court = court;
		this.courtNo = courtNo;
		this.caseNo = caseNo;
		this.caseQueryCode = caseQueryCode;
		this.year = year;
		this.lawyerOffice = lawyerOffice;
		this.lawyerOfficeNo = lawyerOfficeNo;
		this.court2 = court2;
		this.executeCourt = executeCourt;
		this.caseStartTime = caseStartTime;
		this.caseEndTime = caseEndTime;
		this.quoteTime = quoteTime;
		this.startSessionTime = startSessionTime;
		this.appealTime = appealTime;
		this.quoteTime2 = quoteTime2;
		this.startSessionTime2 = startSessionTime2;
		this.applyExecuteTime = applyExecuteTime;
		this.persons = persons;
	}

	/**
	 * Getters return the stored object itself; a Date or the persons list read here can be changed
	 * by the caller, and that change is seen by this case.
	 */
	public Date getAppealTime() {
		return appealTime;
	}

	public Date getApplyExecuteTime() {
		return applyExecuteTime;
	}

	public Date getCaseEndTime() {
		return caseEndTime;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public String getCaseQueryCode() {
		return caseQueryCode;
	}

	public Date getCaseStartTime() {
		return caseStartTime;
	}

	public String getCourt() {
		return court;
	}

	public String getCourt2() {
		return court2;
	}

	public String getCourtNo() {
		return courtNo;
	}

	public String getExecuteCourt() {
		return executeCourt;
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

	public Date getQuoteTime2() {
		return quoteTime2;
	}

	public String getReason() {
		return reason;
	}

	public Date getStartSessionTime() {
		return startSessionTime;
	}

	public Date getStartSessionTime2() {
		return startSessionTime2;
	}

	public String getYear() {
		return year;
	}

	/**
	 * Setters store their argument unchecked, so null clears a field and a Date passed in stays
	 * shared with the caller.
	 */
	public void setAppealTime(Date appealTime) {
		this.appealTime = appealTime;
	}

	public void setApplyExecuteTime(Date applyExecuteTime) {
		this.applyExecuteTime = applyExecuteTime;
	}

	public void setCaseEndTime(Date caseEndTime) {
		this.caseEndTime = caseEndTime;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public void setCaseQueryCode(String caseQueryCode) {
		this.caseQueryCode = caseQueryCode;
	}

	public void setCaseStartTime(Date caseStartTime) {
		this.caseStartTime = caseStartTime;
	}

	public void setCourt(String court) {
		this.court = court;
	}

	public void setCourt2(String court2) {
		this.court2 = court2;
	}

	public void setCourtNo(String courtNo) {
		this.courtNo = courtNo;
	}

	public void setExecuteCourt(String executeCourt) {
		this.executeCourt = executeCourt;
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

	public void setQuoteTime2(Date quoteTime2) {
		this.quoteTime2 = quoteTime2;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setStartSessionTime(Date startSessionTime) {
		this.startSessionTime = startSessionTime;
	}

	public void setStartSessionTime2(Date startSessionTime2) {
		this.startSessionTime2 = startSessionTime2;
	}

	public void setYear(String year) {
		this.year = year;
	}

	@Override
	public String toString() {
		// Concatenation prints null fields as "null", formats each Date with Date.toString in the
		// default time zone, and appends the persons list through its own toString.
		return "XZCase [id=" + id + ", lawyerId=" + lawyerId + ", reason=" + reason + ", court=" + court + ", courtNo="
				+ courtNo + ", caseNo=" + caseNo + ", caseQueryCode=" + caseQueryCode + ", year=" + year
				+ ", lawyerOffice=" + lawyerOffice + ", lawyerOfficeNo=" + lawyerOfficeNo + ", court2=" + court2
				+ ", executeCourt=" + executeCourt + ", caseStartTime=" + caseStartTime + ", caseEndTime=" + caseEndTime
				+ ", quoteTime=" + quoteTime + ", startSessionTime=" + startSessionTime + ", appealTime=" + appealTime
				+ ", quoteTime2=" + quoteTime2 + ", startSessionTime2=" + startSessionTime2 + ", applyExecuteTime="
				+ applyExecuteTime + ", persons=" + persons + "]";
	}

}

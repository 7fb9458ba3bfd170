/*
 * Holds one MSCase record as plain mutable state: ten String fields, two Integer ids, eight Date
 * timestamps and a list of V3CasePerson. Beyond a no-argument constructor and a full constructor,
 * it has only one getter and one setter per field and a toString that prints every field. Getters
 * and setters hand over the stored references directly, so Date and List values are shared with
 * the caller, not copied. Nothing checks that the dates are in any order or that any field is set.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.Date;
import java.util.List;

//民商案件
public class MSCase {
	/**
	 * Both ids are Integer rather than int, so an object made with the no-argument constructor
	 * carries null here, not 0.
	 */
	private Integer id;
	private Integer lawyerId;
	private String reason;
	private String court;
	private String courtNo;
	private String caseNo;
	private String caseQueryCode;
	/**
	 * The year is kept as a String, so no numeric range or format is enforced.
	 */
	private String year;
	private String lawyerOffice;
	private String lawyerOfficeNo;
	/**
	 * court2, quoteTime2 and startSessionTime2 are separate fields from court, quoteTime and
	 * startSessionTime; no code here copies, compares or falls back between the two sets.
	 */
	private String court2;
	private String executeCourt;
	private Date caseStartTime;
	private Date caseEndTime;
	private Date quoteTime;
	private Date startSessionTime;
	private Date appealTime;
	private Date quoteTime2;
	private Date startSessionTime2;
	private Date applyExecuteTime;
	/**
	 * Stored by reference: the getter and setter share the same list object with the caller, and
	 * it may be null.
	 */
	private List<V3CasePerson> persons;

	public MSCase() {
		super();
	}

	/**
	 * Assigns the 21 arguments one for one to the fields of the same names. Ten arguments are
	 * String and eight are Date, so two of them passed in swapped positions still compile and
	 * silently fill the wrong fields; keep calls in this exact parameter order.
	 */
	public MSCase(Integer id, Integer lawyerId, String reason, String court,
			String courtNo, String caseNo, String caseQueryCode, String year,
			String lawyerOffice, String lawyerOfficeNo, String court2,
			String executeCourt, Date caseStartTime, Date caseEndTime,
			Date quoteTime, Date startSessionTime, Date appealTime,
			Date quoteTime2, Date startSessionTime2, Date applyExecuteTime,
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
	 * Returns the stored Date itself, so changing it through setTime also changes this record.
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
		// Built by concatenation, so null fields print as "null", dates print through
		// Date.toString in the default time zone, and persons prints through the list's own
		// toString.
		return "MSCase [id=" + id + ", lawyerId=" + lawyerId + ", reason="
				+ reason + ", court=" + court + ", courtNo=" + courtNo
				+ ", caseNo=" + caseNo + ", caseQueryCode=" + caseQueryCode
				+ ", year=" + year + ", lawyerOffice=" + lawyerOffice
				+ ", lawyerOfficeNo=" + lawyerOfficeNo + ", court2=" + court2
				+ ", executeCourt=" + executeCourt + ", caseStartTime="
				+ caseStartTime + ", caseEndTime=" + caseEndTime
				+ ", quoteTime=" + quoteTime + ", startSessionTime="
				+ startSessionTime + ", appealTime=" + appealTime
				+ ", quoteTime2=" + quoteTime2 + ", startSessionTime2="
				+ startSessionTime2 + ", applyExecuteTime=" + applyExecuteTime
				+ ", persons=" + persons + "]";
	}


}

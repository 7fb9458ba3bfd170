/*
 * Holds one case record as mutable fields: two Integer ids, ten String fields, eight Date fields
 * and a list of V3CasePerson entries. Values enter through the all-field constructor or the
 * setters and leave through the getters or toString. No method checks, converts or relates one
 * field to another, so callers must enforce any required field or date order themselves.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.Date;
import java.util.List;

public class XSCase {
	/**
	 * Integer rather than int, so id and lawyerId can be null, as they are on a bean from the
	 * no-argument constructor; unboxing a null one into an int throws NullPointerException.
	 */
	private Integer id; 											// 案件
	private Integer lawyerId; 										// 律师
	private String suspect; 									// 被告人
	private String accusation; 									// 指控的犯罪
	private String detainPrison; 								// 牢所
	private String regCaseInstitution; 							// 立案机关
	private String publicProsecutionInstitution; 				// 公诉机关
	private String court; 										// 受理法院
	/**
	 * Kept as a String, so neither format nor range is checked here, and comparing two years
	 * compares text rather than numbers.
	 */
	private String year; 										// 案号(年)
	private String lawyerOffice; 								// 律所
	private String lawyerOfficeNo; 								// 许可证号
	private String court2; 										// 二审法院
	/**
	 * Each Date is stored and returned as the same object, not a copy, so changing a Date after
	 * passing it in, or after reading it from a getter, also changes this case.
	 */
	private Date caseStartTime; 								// 案发时间
	private Date caseEndTime; 									// 结案时间
	private Date detainTime; 									// 拘留时间
	private Date arrestTime; 									// 逮捕时间
	private Date transferCourtTime; 							// 移送法院时间
	private Date startSessionTime; 								// 开庭时间
	private Date appealTime; 									// 上诉完结日
	private Date startSessionTime2; 							// 二审开庭时间
	/**
	 * The list is kept by reference too, so adding to or removing from the list passed in, or the
	 * one getPersons returns, changes this case's persons; it may also be null.
	 */
	private List<V3CasePerson> persons; 						// 当事人信息

	/**
	 * Leaves every field null, so each getter returns null until its setter runs.
	 */
	public XSCase() {
	}

	/**
	 * Arguments are assigned by position in field-declaration order; with eight Date and ten
	 * String parameters side by side, swapping two of the same type still compiles and quietly
	 * stores values in the wrong fields.
	 */
	public XSCase(Integer id, Integer lawyerId, String suspect, String accusation, String detainPrison,
			String regCaseInstitution, String publicProsecutionInstitution, String court, String year,
			String lawyerOffice, String lawyerOfficeNo, String court2, Date caseStartTime, Date caseEndTime,
			Date detainTime, Date arrestTime, Date transferCourtTime, Date startSessionTime, Date appealTime,
			Date startSessionTime2, List<V3CasePerson> persons) {
		super();
		this.id = id;
		this.lawyerId = lawyerId;
		this.suspect = suspect;
		this.accusation = accusation;
		this.detainPrison = detainPrison;
		this.regCaseInstitution = regCaseInstitution;
		this.publicProsecutionInstitution = publicProsecutionInstitution;
		this.court = court;
		this.year = year;
		this.lawyerOffice = lawyerOffice;
		this.lawyerOfficeNo = lawyerOfficeNo;
		this.court2 = court2;
		this.caseStartTime = caseStartTime;
		this.caseEndTime = caseEndTime;
		this.detainTime = detainTime;
		this.arrestTime = arrestTime;
		this.transferCourtTime = transferCourtTime;
		this.startSessionTime = startSessionTime;
		this.appealTime = appealTime;
		this.startSessionTime2 = startSessionTime2;
		this.persons = persons;
	}

	/**
	 * Accessors are ordered by name, not by field order, and each reads or writes exactly one
	 * field with no null handling or validation.
	 */
	public String getAccusation() {
		return accusation;
	}

	public Date getAppealTime() {
		return appealTime;
	}

	public Date getArrestTime() {
		return arrestTime;
	}

	public Date getCaseEndTime() {
		return caseEndTime;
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

	public String getDetainPrison() {
		return detainPrison;
	}

	public Date getDetainTime() {
		return detainTime;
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

	public String getPublicProsecutionInstitution() {
		return publicProsecutionInstitution;
	}

	public String getRegCaseInstitution() {
		return regCaseInstitution;
	}

	public Date getStartSessionTime() {
		return startSessionTime;
	}

	public Date getStartSessionTime2() {
		return startSessionTime2;
	}

	public String getSuspect() {
		return suspect;
	}

	public Date getTransferCourtTime() {
		return transferCourtTime;
	}

	public String getYear() {
		return year;
	}

	/**
	 * Any setter accepts null, which clears the field; nothing keeps related fields in step, so
	 * setting court leaves court2 unchanged and setting startSessionTime leaves startSessionTime2
	 * unchanged.
	 */
	public void setAccusation(String accusation) {
		this.accusation = accusation;
	}

	public void setAppealTime(Date appealTime) {
		this.appealTime = appealTime;
	}

	public void setArrestTime(Date arrestTime) {
		this.arrestTime = arrestTime;
	}

	public void setCaseEndTime(Date caseEndTime) {
		this.caseEndTime = caseEndTime;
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

	public void setDetainPrison(String detainPrison) {
		this.detainPrison = detainPrison;
	}

	public void setDetainTime(Date detainTime) {
		this.detainTime = detainTime;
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

	public void setPublicProsecutionInstitution(String publicProsecutionInstitution) {
		this.publicProsecutionInstitution = publicProsecutionInstitution;
	}

	public void setRegCaseInstitution(String regCaseInstitution) {
		this.regCaseInstitution = regCaseInstitution;
	}

	public void setStartSessionTime(Date startSessionTime) {
		this.startSessionTime = startSessionTime;
	}

	public void setStartSessionTime2(Date startSessionTime2) {
		this.startSessionTime2 = startSessionTime2;
	}

	public void setSuspect(String suspect) {
		this.suspect = suspect;
	}

	public void setTransferCourtTime(Date transferCourtTime) {
		this.transferCourtTime = transferCourtTime;
	}

	public void setYear(String year) {
		this.year = year;
	}

	@Override
	public String toString() {
		// Built by string concatenation, so a null field prints as "null", each Date prints
		// through Date.toString in the JVM default time zone, and persons prints through the
		// list's own toString; every field, names included, ends up in the text.
		return "XSCase [id=" + id + ", lawyerId=" + lawyerId + ", suspect=" + suspect + ", accusation=" + accusation
				+ ", detainPrison=" + detainPrison + ", regCaseInstitution=" + regCaseInstitution
				+ ", publicProsecutionInstitution=" + publicProsecutionInstitution + ", court=" + court + ", year="
				+ year + ", lawyerOffice=" + lawyerOffice + ", lawyerOfficeNo=" + lawyerOfficeNo + ", court2=" + court2
				+ ", caseStartTime=" + caseStartTime + ", caseEndTime=" + caseEndTime + ", detainTime=" + detainTime
				+ ", arrestTime=" + arrestTime + ", transferCourtTime=" + transferCourtTime + ", startSessionTime="
				+ startSessionTime + ", appealTime=" + appealTime + ", startSessionTime2=" + startSessionTime2
				+ ", persons=" + persons + "]";
	}

}

/*
 * Holds one case record assigned to a lawyer: two ids, the lawyer, the case type and title,
 * timestamps for the stages of the case, and the court, arbitration body and company names. It is
 * a plain holder with no checks or derived values, and every field is read and written directly
 * through its getter and setter. Date fields keep the very objects passed in, so mutating a Date
 * after handing it over changes this record too.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.Date;

public class V3CaseMain  {
	
	/**
	 * 案件ID
	 */
	private int id;

	/**
	 * 案件原ID
	 */
	private int caseId;

	/**
	 * 律师ID
	 */
	private int lawyerId;

	/**
	 * 案件类型
	 */
	private int caseType;

	/**
	 * 案件标题
	 */
	private String caseTitle;

	/**
	 * 指派或抢单时间
	 */
	private Date createTime;

	/**
	 * 报价时间
	 */
	private Date quoteTime;

	/**
	 * 开庭时间
	 */
	private Date startSessionTime;

	/**
	 * 押解时间
	 */
	private Date detainTime;

	/**
	 * 强制措施
	 */
	private Date arrestTime;

	/**
	 * 服务开始时间
	 */
	private Date serviceStartTime;

	/**
	 * 服务结束时间
	 */
	private Date serviceEndTime;

	/**
	 * 接案接单时间
	 */
	private Date acceptTime;

	/**
	 * 案件完成时间
	 */
	private Date completeTime;

	/**
	 * 法院
	 */
	private String court;

	/**
	 * 仲裁机构
	 */
	private String arbitrationInstitution;

	/**
	 * 公司
	 */
	private String company;
	
	/**
	 * Leaves the int fields at 0 and every Date and String at null, so code reading a default
	 * instance must handle null times.
	 */
	public V3CaseMain() {
		super();
	}
	
	/**
	 * Takes all seventeen fields by position. Nine of them are Date values in a row (create,
	 * quote, session start, detain, arrest, service start, service end, accept, complete) and
	 * three are Strings, so a swapped pair compiles silently. Keep the argument order in step with
	 * the assignments below.
	 */
	public V3CaseMain(int id, int caseId, int lawyerId, int caseType, String caseTitle,
			Date createTime, Date quoteTime, Date startSessionTime,
			Date detainTime, Date arrestTime, Date serviceStartTime,
			Date serviceEndTime, Date acceptTime, Date completeTime,
			String court, String arbitrationInstitution, String company) {
		super();
		this.id = id;
		this.caseId = caseId;
		this.lawyerId = lawyerId;
		this.caseType = caseType;
		this.caseTitle = caseTitle;
		this.createTime = createTime;
		this.quoteTime = quoteTime;
		this.startSessionTime = startSessionTime;
		this.detainTime = detainTime;
		this.arrestTime = arrestTime;
		this.serviceStartTime = serviceStartTime;
		this.serviceEndTime = serviceEndTime;
		this.acceptTime = acceptTime;
		this.completeTime = completeTime;
		this.court = court;
		this.arbitrationInstitution = arbitrationInstitution;
		this.company = company;
	}


	public Date getAcceptTime() {
		return acceptTime;
	}

	public String getArbitrationInstitution() {
		return arbitrationInstitution;
	}

	public Date getArrestTime() {
		return arrestTime;
	}

	/**
	 * Returns caseId, which is a separate field from the one getId returns; neither is derived
	 * from the other.
	 */
	public int getCaseId() {
		return caseId;
	}

	public String getCaseTitle() {
		return caseTitle;
	}

	public int getCaseType() {
		return caseType;
	}

	public String getCompany() {
		return company;
	}

	public Date getCompleteTime() {
		return completeTime;
	}

	public String getCourt() {
		return court;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Date getDetainTime() {
		return detainTime;
	}

	/**
	 * Returns the record's own id, which is separate from caseId.
	 */
	public int getId() {
		return id;
	}

	public int getLawyerId() {
		return lawyerId;
	}

	public Date getQuoteTime() {
		return quoteTime;
	}

	public Date getServiceEndTime() {
		return serviceEndTime;
	}

	public Date getServiceStartTime() {
		return serviceStartTime;
	}

	public Date getStartSessionTime() {
		return startSessionTime;
	}

	public void setAcceptTime(Date acceptTime) {
		this.acceptTime = acceptTime;
	}

	public void setArbitrationInstitution(String arbitrationInstitution) {
		this.arbitrationInstitution = arbitrationInstitution;
	}

	public void setArrestTime(Date arrestTime) {
		this.arrestTime = arrestTime;
	}

	public void setCaseId(int caseId) {
		this.caseId = caseId;
	}

	public void setCaseTitle(String caseTitle) {
		this.caseTitle = caseTitle;
	}

	public void setCaseType(int caseType) {
		this.caseType = caseType;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setCompleteTime(Date completeTime) {
		this.completeTime = completeTime;
	}

	public void setCourt(String court) {
		this.court = court;
	}

	/**
	 * Stores the given reference with no null check, so passing null clears the time.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setDetainTime(Date detainTime) {
		this.detainTime = detainTime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLawyerId(int lawyerId) {
		this.lawyerId = lawyerId;
	}

	public void setQuoteTime(Date quoteTime) {
		this.quoteTime = quoteTime;
	}

	public void setServiceEndTime(Date serviceEndTime) {
		this.serviceEndTime = serviceEndTime;
	}

	public void setServiceStartTime(Date serviceStartTime) {
		this.serviceStartTime = serviceStartTime;
	}

	public void setStartSessionTime(Date startSessionTime) {
		this.startSessionTime = startSessionTime;
	}

	@Override
	public String toString() {
		// Prints all seventeen fields. Date values appear through Date.toString, which renders
		// them in the JVM's default time zone.
		return "V3CaseMain [id=" + id + ", caseId=" + caseId + ", lawyerId="
				+ lawyerId + ", caseType=" + caseType + ", caseTitle="
				+ caseTitle + ", createTime=" + createTime + ", quoteTime="
				+ quoteTime + ", startSessionTime=" + startSessionTime
				+ ", detainTime=" + detainTime + ", arrestTime=" + arrestTime
				+ ", serviceStartTime=" + serviceStartTime
				+ ", serviceEndTime=" + serviceEndTime + ", acceptTime="
				+ acceptTime + ", completeTime=" + completeTime + ", court="
				+ court + ", arbitrationInstitution=" + arbitrationInstitution
				+ ", company=" + company + "]";
	}
	
	
}

/*
 * Carries one row of a case list as flat String and Integer fields, each with a getter and setter,
 * and no other logic. The creation time is kept as an already formatted String, so any formatting
 * or parsing happens outside this class. It implements Serializable without a serialVersionUID, so
 * the runtime derives one from the class shape; adding, removing or retyping a field changes it
 * and stops earlier serialized copies from being read.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

/**
 * @Description :我的案件列表实体类
 */
public class MainCaseVO implements Serializable {
	private Integer caseId; //案件id
	private Integer caseLawyerId;	//案件律师id
	private String title;	//标题
	private String phone;	//手机号码
	private String  createTime;	//创建时间
	private String  caseType;	//案件类型
	/**
	 * caseTypeId and caseType are set independently; nothing keeps the id and the name consistent.
	 */
	private Integer caseTypeId;	//案件类型id
	private String  plaintiff;	//原告
	private String  defendant;	//被告
	private String  lawyerOffice;	//执业律所
	private String  lawyer;	//处理律师
	/**
	 * Integer, so it is null until set, and no check limits it to the two listed values.
	 */
	private Integer completed;	//已完成：1已完成 0未完成

	public Integer getCaseId() {
		return caseId;
	}

	public Integer getCaseLawyerId() {
		return caseLawyerId;
	}

	public String getCaseType() {
		return caseType;
	}

	public Integer getCaseTypeId() {
		return caseTypeId;
	}

	public Integer getCompleted() {
		return completed;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getDefendant() {
		return defendant;
	}

	public String getLawyer() {
		return lawyer;
	}

	public String getLawyerOffice() {
		return lawyerOffice;
	}

	public String getPhone() {
		return phone;
	}

	public String getPlaintiff() {
		return plaintiff;
	}

	public String getTitle() {
		return title;
	}

	public void setCaseId(Integer caseId) {
		this.caseId = caseId;
	}

	public void setCaseLawyerId(Integer caseLawyerId) {
		this.caseLawyerId = caseLawyerId;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public void setCaseTypeId(Integer caseTypeId) {
		this.caseTypeId = caseTypeId;
	}

	public void setCompleted(Integer completed) {
		this.completed = completed;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDefendant(String defendant) {
		this.defendant = defendant;
	}

	public void setLawyer(String lawyer) {
		this.lawyer = lawyer;
	}

	public void setLawyerOffice(String lawyerOffice) {
		this.lawyerOffice = lawyerOffice;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPlaintiff(String plaintiff) {
		this.plaintiff = plaintiff;
	}

	public void setTitle(String title) {
		this.title = title;
	}


}

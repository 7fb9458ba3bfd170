/*
 * Carries an update to one case: the requesting user, the lawyer, the case, an int type, and six
 * detail slots, one for each kind of case. Nothing in this class links the type value to the slot
 * that is filled or keeps the other slots null. A reader must pick the slot itself and may find
 * several set, or none.
 */
package com.cyvonix.im.lkxle.bean;

public class V3CaseUpdateRequest{
	
	/**
	 * 用户ID
	 */
	private int userId;
	
	/**
	 * 律师ID
	 */
	private int lawyerId;
	
	/**
	 * 案件ID
	 */
	private int caseId;
	
	/**
	 * 案件类型
	 */
	private int type;
	
	/**
	 * 民事案件详情
	 */
	private  MSCase msCase;
	
	/**
	 * 刑事案件详情
	 */
	private XSCase xsCase;
	
	/**
	 * 行政案件详情
	 */
	private  XZCase xzCase;
	
	/**
	 * 仲裁案件详情
	 */
	private  ZCCase zcCase;
	
	/**
	 * 公司法务详情
	 */
	private  COMCase comCase;
	
	/**
	 * 专项法务详情
	 */
	private  PROCase proCase;

	public V3CaseUpdateRequest(){
		super();
	}
	
	/**
	 * Takes ten positional parameters. The six detail arguments have distinct types, but the four
	 * leading ints do not, so swapping user, lawyer, case or type still compiles.
	 */
	public V3CaseUpdateRequest(int userId, int lawyerId, int caseId, int type,
			MSCase msCase, XSCase xsCase, XZCase xzCase, ZCCase zcCase,
			COMCase comCase, PROCase proCase) {
		super();
		this.userId = userId;
		this.lawyerId = lawyerId;
		this.caseId = caseId;
		this.type = type;
		this.msCase = msCase;
		this.xsCase = xsCase;
		this.xzCase = xzCase;
		this.zcCase = zcCase;
		this.comCase = comCase;
		this.proCase = proCase;
	}

	public int getCaseId() {
		return caseId;
	}

	public COMCase getComCase() {
		return comCase;
	}

	public int getLawyerId() {
		return lawyerId;
	}

	public MSCase getMsCase() {
		return msCase;
	}

	public PROCase getProCase() {
		return proCase;
	}

	/**
	 * The type is an int, so an unset type reads as 0 rather than null.
	 */
	public int getType() {
		return type;
	}

	public int getUserId() {
		return userId;
	}

	public XSCase getXsCase() {
		return xsCase;
	}

	public XZCase getXzCase() {
		return xzCase;
	}

	public ZCCase getZcCase() {
		return zcCase;
	}

	public void setCaseId(int caseId) {
		this.caseId = caseId;
	}

	public void setComCase(COMCase comCase) {
		this.comCase = comCase;
	}

	public void setLawyerId(int lawyerId) {
		this.lawyerId = lawyerId;
	}

	public void setMsCase(MSCase msCase) {
		this.msCase = msCase;
	}

	public void setProCase(PROCase proCase) {
		this.proCase = proCase;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setXsCase(XSCase xsCase) {
		this.xsCase = xsCase;
	}

	public void setXzCase(XZCase xzCase) {
		this.xzCase = xzCase;
	}

	public void setZcCase(ZCCase zcCase) {
		this.zcCase = zcCase;
	}

	@Override
	public String toString() {
		// Includes each detail slot through its own toString; a null slot prints as the word null.
		return "V3CaseUpdateRequest [userId=" + userId + ", lawyerId="
				+ lawyerId + ", caseId=" + caseId + ", type=" + type
				+ ", msCase=" + msCase + ", xsCase=" + xsCase + ", xzCase="
				+ xzCase + ", zcCase=" + zcCase + ", comCase=" + comCase
				+ ", proCase=" + proCase + "]";
	}
	
	
}

/*
 * Request that creates a case for a user and a lawyer. It holds an int type and six slots, one for
 * each case class: MSCase, XSCase, XZCase, ZCCase, COMCase and PROCase.
 */
package com.cyvonix.im.lkxle.bean;

public class V3CaseAddRequest {

	private int userId;
	private int lawyerId;// 律师id
	/**
	 * type is a plain int that defaults to 0. Nothing in this class ties its value to which of the
	 * six case slots is filled.
	 */
	private int type; // 案件类型
	/**
	 * Each slot is a separate reference and may be null. The class does not enforce that exactly
	 * one is set.
	 */
	private MSCase msCase;
	private XSCase xsCase;
	private XZCase xzCase;
	private ZCCase zcCase;
	private COMCase comCase;
	private PROCase proCase;

	public V3CaseAddRequest() {
	}

	/**
	 * The arguments are stored in this order: user id, lawyer id, type, then the six case objects.
	 * userId, lawyerId and type are all int, so swapping them still compiles.
	 */
	public V3CaseAddRequest(int userId, int lawyerId, int type, MSCase msCase,
			XSCase xsCase, XZCase xzCase, ZCCase zcCase, COMCase comCase,
			PROCase proCase) {
		this.userId = userId;
		this.lawyerId = lawyerId;
		this.type = type;
		this.msCase = msCase;
		this.xsCase = xsCase;
		this.xzCase = xzCase;
		this.zcCase = zcCase;
		this.comCase = comCase;
		this.proCase = proCase;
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
		// Calls toString on each case object, so the output depends on those classes. A null slot
		// prints as "null".
		return "V3CaseAddRequest [userId=" + userId + ", lawyerId=" + lawyerId
				+ ", type=" + type + ", msCase=" + msCase + ", xsCase="
				+ xsCase + ", xzCase=" + xzCase + ", zcCase=" + zcCase
				+ ", comCase=" + comCase + ", proCase=" + proCase + "]";
	}

}

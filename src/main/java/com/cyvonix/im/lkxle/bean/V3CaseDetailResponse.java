/*
 * Detail response that extends BaseResponse with six case slots, one for each case class.
 */
package com.cyvonix.im.lkxle.bean;

public class V3CaseDetailResponse extends BaseResponse {

	private MSCase msCase;
	private XSCase xsCase;
	private XZCase xzCase;
	private ZCCase zcCase;
	private COMCase comCase;
	private PROCase proCase;

	/**
	 * No superclass constructor is called explicitly, so Java calls BaseResponse's no-arg
	 * constructor.
	 */
	public V3CaseDetailResponse() {
	}

	/**
	 * This form sets only code and message through the superclass and leaves all six case slots
	 * null.
	 */
	public V3CaseDetailResponse(String code, String message) {
		super(code, message);
	}

	/**
	 * code and message go to the superclass, and the six case objects are stored as given. Any of
	 * them may be null.
	 */
	public V3CaseDetailResponse(String code, String message, MSCase msCase,
			XSCase xsCase, XZCase xzCase, ZCCase zcCase, COMCase comCase,
			PROCase proCase) {
		super(code, message);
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

	public MSCase getMsCase() {
		return msCase;
	}

	public PROCase getProCase() {
		return proCase;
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

	public void setMsCase(MSCase msCase) {
		this.msCase = msCase;
	}

	public void setProCase(PROCase proCase) {
		this.proCase = proCase;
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
		// Prints only the six case slots, each through its own toString. code and message from the
		// superclass are not included.
		return "V3CaseDetailResponse [msCase=" + msCase + ", xsCase=" + xsCase
				+ ", xzCase=" + xzCase + ", zcCase=" + zcCase + ", comCase="
				+ comCase + ", proCase=" + proCase + "]";
	}

}

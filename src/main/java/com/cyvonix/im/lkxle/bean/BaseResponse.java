/*
 * Base response holding a message string and a code string that subclasses in this package
 * inherit. Both values stay null unless set.
 */
package com.cyvonix.im.lkxle.bean;

public class BaseResponse {
	
	public BaseResponse() {
		super();
	}

	public BaseResponse(String reMsg, String reCode) {
		super();
		this.reMsg = reMsg;
		this.reCode = reCode;
	}

	private String reMsg;
	/**
	 * The code is a String, so callers compare it as text, not as a number.
	 */
	private String reCode;
	
	public String getReCode() {
		return reCode;
	}
	
	public String getReMsg() {
		return reMsg;
	}
	
	public void setReCode(String reCode) {
		this.reCode = reCode;
	}
	
	public void setReMsg(String reMsg) {
		this.reMsg = reMsg;
	}

	@Override
	public String toString() {
		return "BaseResponse [reMsg=" + reMsg + ", reCode=" + reCode + "]";
	}
	
}

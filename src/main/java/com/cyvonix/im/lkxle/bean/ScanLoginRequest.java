/*
 * Holder for a user id and a String login id, with plain accessors.
 */
package com.cyvonix.im.lkxle.bean;

public class ScanLoginRequest {

	private int userId;
	private String loginId;
	
	/**
	 * This constructor takes both values and is the only one, so there is no no-arg construction.
	 * There is also no toString override.
	 */
	public ScanLoginRequest(int userId, String loginId) {
		this.userId = userId;
		this.loginId = loginId;
	}

	public String getLoginId() {
		return loginId;
	}

	public int getUserId() {
		return userId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}

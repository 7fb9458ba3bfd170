/*
 * Holder for a user id, an int login id and a token string, with getters, setters and a one-line
 * toString.
 */
package com.cyvonix.im.lkxle.bean;

public class ScanLoginReq {

	private int userId;
	/**
	 * loginId is an int here, while ScanLoginRequest keeps its login id as a String.
	 */
	private int loginId;
	private String token;
	public ScanLoginReq() {
	}
	public ScanLoginReq(int userId, int loginId, String token) {
		// The explicit super() only runs Object's constructor and has no further effect.
		super();
		this.userId = userId;
		this.loginId = loginId;
		this.token = token;
	}
	public int getLoginId() {
		return loginId;
	}
	public String getToken() {
		return token;
	}
	public int getUserId() {
		return userId;
	}
	public void setLoginId(int loginId) {
		this.loginId = loginId;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	@Override
	public String toString() {
		return "ScanLoginReq [userId=" + userId + ", loginId=" + loginId
				+ ", token=" + token + "]";
	}

}

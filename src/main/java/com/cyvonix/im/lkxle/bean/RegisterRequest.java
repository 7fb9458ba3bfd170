/*
 * Request body for registering by phone: the phone number, the chosen password, the validation
 * code and an int user type. The values are set through the four-argument constructor or the
 * setters.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 手机号注册请求（user.register）；userType 2 为律师
 */
public class RegisterRequest {
	private String phone;
	private String password;
	private String validateCode;
	/**
	 * userType is an int code; with the no-argument constructor it stays 0 until set.
	 */
	private int userType;

	public RegisterRequest() {
	}

	public RegisterRequest(String phone, String password, String validateCode, int userType) {
		this.phone = phone;
		this.password = password;
		this.validateCode = validateCode;
		this.userType = userType;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getValidateCode() {
		return validateCode;
	}

	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}
}

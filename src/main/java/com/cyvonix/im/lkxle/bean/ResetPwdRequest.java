/*
 * Request holder for a password reset keyed by phone number, carrying a reset type, the old
 * password, a validation code and the new password as strings.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * There is no toString override, so printing an instance shows Object's class name and hash rather
 * than any field.
 */
public class ResetPwdRequest {
	private String phone;
	/**
	 * resetType is free text. This class defines no allowed values and checks none.
	 */
	private String resetType;
	private String oldPassword;
	private String validateCode;
	private String newPassword;
	
	public ResetPwdRequest() {
	}
	/**
	 * This four-argument form leaves validateCode null. Use the five-argument form to include a
	 * code.
	 */
	public ResetPwdRequest(String phone, String resetType, String oldPassword,
			String newPassword) {
		this.phone = phone;
		this.resetType = resetType;
		this.oldPassword = oldPassword;
		this.newPassword = newPassword;
	}
	/**
	 * The argument order is phone, resetType, oldPassword, validateCode, newPassword. All five are
	 * String, so swapped arguments compile without error.
	 */
	public ResetPwdRequest(String phone, String resetType, String oldPassword,
			String validateCode, String newPassword) {
		this.phone = phone;
		this.resetType = resetType;
		this.oldPassword = oldPassword;
		this.validateCode = validateCode;
		this.newPassword = newPassword;
	}
	public String getNewPassword() {
		return newPassword;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public String getPhone() {
		return phone;
	}

	public String getResetType() {
		return resetType;
	}

	public String getValidateCode() {
		return validateCode;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setResetType(String resetType) {
		this.resetType = resetType;
	}

	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
	}
}

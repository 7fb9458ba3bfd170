/*
 * Request payload for binding an external account, identified by an account string and its type,
 * to a user described by nickname, photo, phone, validation code and an int user type. It has only
 * accessors and toString, so any checking of these values happens elsewhere.
 */
package com.cyvonix.im.lkxle.bean;

public class BindThreeAccountRequest {

	private String thirdPartyAccount;
	private String thirdPartyAccountType;
	
	private String nickName;
	private String photo;
	private String phone;
	private String validateCode;
	/**
	 * A primitive int, so it reads as 0 when never set and cannot express an absent value.
	 */
	private int userType;
	
	public String getNickName() {
		return nickName;
	}
	public String getPhone() {
		return phone;
	}
	public String getPhoto() {
		return photo;
	}
	public String getThirdPartyAccount() {
		return thirdPartyAccount;
	}
	public String getThirdPartyAccountType() {
		return thirdPartyAccountType;
	}
	public int getUserType() {
		return userType;
	}
	public String getValidateCode() {
		return validateCode;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setThirdPartyAccount(String thirdPartyAccount) {
		this.thirdPartyAccount = thirdPartyAccount;
	}
	public void setThirdPartyAccountType(String thirdPartyAccountType) {
		this.thirdPartyAccountType = thirdPartyAccountType;
	}
	public void setUserType(int userType) {
		this.userType = userType;
	}
	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
	}

	@Override
	public String toString() {
		// Lists every field, the phone number and validation code included, so logging this
		// request writes those values out.
		return "BindThreeAccountRequest [thirdPartyAccount="
				+ thirdPartyAccount + ", thirdPartyAccountType="
				+ thirdPartyAccountType + ", nickName=" + nickName + ", photo="
				+ photo + ", phone=" + phone + ", validateCode=" + validateCode
				+ ", userType=" + userType + "]";
	}
	
}

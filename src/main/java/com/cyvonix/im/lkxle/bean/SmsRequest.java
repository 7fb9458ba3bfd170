/*
 * Request body for sending an SMS: it carries a user id, an auth code, a sign, a type, the phone
 * number and the message content, all as plain strings. Nothing here checks or formats any of
 * them.
 */
package com.cyvonix.im.lkxle.bean;

public class SmsRequest {
	private String uid;
	private String authCode;
	private String sign;
	private String type;
	private String phone;
	private String content;

	public SmsRequest() {
	}

	/**
	 * The arguments are stored in the order given. Every field is a String, so two values swapped
	 * at a call site still compile and go unnoticed.
	 */
	public SmsRequest(String uid, String authCode, String sign, String type,
			String phone, String content) {
		this.uid = uid;
		this.authCode = authCode;
		this.sign = sign;
		this.type = type;
		this.phone = phone;
		this.content = content;
	}

	public String getAuthCode() {
		return authCode;
	}

	public String getContent() {
		return content;
	}

	public String getPhone() {
		return phone;
	}

	public String getSign() {
		return sign;
	}

	public String getType() {
		return type;
	}

	public String getUid() {
		return uid;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	@Override
	public String toString() {
		// Lists all six fields in declaration order. A null field prints as the text "null".
		return "SmsRequest [uid=" + uid + ", authCode=" + authCode + ", sign="
				+ sign + ", type=" + type + ", phone=" + phone + ", content="
				+ content + "]";
	}

}

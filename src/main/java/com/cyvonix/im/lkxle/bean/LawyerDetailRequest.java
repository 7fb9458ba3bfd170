/*
 * Carries a user id and a lawyer id as strings, unlike the Integer ids in Lawyer, so no numeric
 * format is enforced here.
 */
package com.cyvonix.im.lkxle.bean;

public class LawyerDetailRequest {
	private String userId;
	private String lawyerId;

	public LawyerDetailRequest() {
		super();
	}

	public LawyerDetailRequest(String userId, String lawyerId) {
		super();
		this.userId = userId;
		this.lawyerId = lawyerId;
	}

	public String getLawyerId() {
		return lawyerId;
	}

	public String getUserId() {
		return userId;
	}

	public void setLawyerId(String lawyerId) {
		this.lawyerId = lawyerId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "LawyerDetailRequest [userId=" + userId + ", lawyerId="
				+ lawyerId + "]";
	}

}

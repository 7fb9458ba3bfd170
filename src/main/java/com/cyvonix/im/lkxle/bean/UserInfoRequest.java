/*
 * Request that asks for user information for a list of phone numbers on behalf of one user id.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class UserInfoRequest {
	private int userId;
	private List<String> phones;

	public UserInfoRequest() {
	}

	/**
	 * The phones list is kept by reference, not copied, and may be null. Order and duplicates are
	 * passed through unchanged.
	 */
	public UserInfoRequest(int userId, List<String> phones) {
		this.userId = userId;
		this.phones = phones;
	}

	public List<String> getPhones() {
		return phones;
	}

	public int getUserId() {
		return userId;
	}

	public void setPhones(List<String> phones) {
		this.phones = phones;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "UserInfoRequest [userId=" + userId + ", phones=" + phones + "]";
	}

}

/*
 * Request body for editing profile information: photo, real name, user name and email, for the
 * user in userId.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 修改个人信息请求（user.update）
 */
public class UpdateUserRequest {
	/**
	 * Unlike in UserUpdateRequest, the user id here is a String.
	 */
	private String userId;
	private String photo;
	private String trueName;
	private String userName;
	private String email;

	public UpdateUserRequest() {
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getTrueName() {
		return trueName;
	}

	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}

/*
 * Request body for changing only the avatar photo and the nickname of the user given by the int
 * userId. Fields left unset stay null.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 修改头像、昵称请求（user.update）
 */
public class UserUpdateRequest {
	private int userId;
	private String photo;
	private String userName;

	public UserUpdateRequest() {
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}

/*
 * Response that extends BaseResponse by adding a list of User objects. code and message are handed
 * to the superclass constructor.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class UserInfoResponse extends BaseResponse{
	private List<User> infos;
	
	public UserInfoResponse() {
		super();
	}

	public UserInfoResponse(String code, String message) {
		super(code, message);
	}

	/**
	 * infos is stored by reference. The two-argument constructor leaves it null.
	 */
	public UserInfoResponse(String code, String message, List<User> infos) {
		super(code, message);
		this.infos = infos;
	}

	public List<User> getInfos() {
		return infos;
	}

	public void setInfos(List<User> infos) {
		this.infos = infos;
	}

	@Override
	public String toString() {
		// The output shows only infos. The superclass toString is not called.
		return "UserInfoResponse [infos=" + infos + "]";
	}
	
}

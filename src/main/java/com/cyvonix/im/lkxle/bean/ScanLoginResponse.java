/*
 * Adds the token returned for scan login to the fields inherited from BaseResponse.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 扫码登录取 token 的响应（user.getToken）
 */
public class ScanLoginResponse extends BaseResponse {
	private String token;

	public ScanLoginResponse() {
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}

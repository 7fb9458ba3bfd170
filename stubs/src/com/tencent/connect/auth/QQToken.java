// Stand-in for the QQ SDK, which can't be had here (QQ is never installed): the session token, kept as set.
package com.tencent.connect.auth;

public class QQToken {

	private String accessToken;
	private String expiresIn;
	private String openId;

	public void setAccessToken(String accessToken, String expiresIn) {
		this.accessToken = accessToken;
		this.expiresIn = expiresIn;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getOpenId() {
		return openId;
	}
}

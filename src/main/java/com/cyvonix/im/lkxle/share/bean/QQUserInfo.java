package com.cyvonix.im.lkxle.share.bean;

import java.io.Serializable;

/**
 * QQ user info, handed to BindThreeActivity as the "bean" extra. openId is set by the caller.
 */
public class QQUserInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String openId;
	private String nickname;
	private String figureurl_qq_2;

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getFigureurl_qq_2() {
		return figureurl_qq_2;
	}

	public void setFigureurl_qq_2(String figureurl_qq_2) {
		this.figureurl_qq_2 = figureurl_qq_2;
	}
}

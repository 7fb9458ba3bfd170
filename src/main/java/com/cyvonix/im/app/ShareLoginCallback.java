/*
 * Forwards a successful login result from ShareUtil to BindThreeActivity.onLoginSuccess.
 * code14ToDo has an empty body, so the access token and open id passed to it are ignored.
 */
package com.cyvonix.im.app;

import com.cyvonix.im.lkxle.bean.LoginResponse;
import com.cyvonix.im.lkxle.share.bean.ShareUtil;

/**
 * 绑定成功后按登录结果进入应用。绑定接口不会要求再次授权，code14ToDo 不做事。
 */
class ShareLoginCallback implements ShareUtil.ShareLoginListener {
	final BindThreeActivity activity;

	ShareLoginCallback(BindThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void successLogin(LoginResponse response) {
		activity.onLoginSuccess(response);
	}

	@Override
	public void code14ToDo(String accessToken, String openId) {
	}
}

/*
 * Receives the outcome of ShareUtil.login, which TokenResponseListener starts with the parsed
 * token JSON. A successful server login goes to WXEntryActivity.handleLoginResponse, and then the
 * WeChat openid is saved as the account. The code14ToDo callback instead fetches the WeChat
 * profile so the account can be bound.
 */
package com.cyvonix.im.lkxle.wxapi;

import com.alibaba.fastjson.JSONObject;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.app.util.UserPrefEditor;
import com.cyvonix.im.lkxle.bean.LoginResponse;
import com.cyvonix.im.lkxle.share.bean.ShareUtil;

class TokenLoginListener implements ShareUtil.ShareLoginListener {

	final TokenResponseListener tokenListener;

	private final JSONObject tokenJson;

	TokenLoginListener(TokenResponseListener tokenListener, JSONObject tokenJson) {
		this.tokenListener = tokenListener;
		this.tokenJson = tokenJson;
	}

	@Override
	public void code14ToDo(String token, String openid) {
		tokenListener.activity.fetchUserInfo(token, openid);
	}

	@Override
	public void successLogin(LoginResponse t) {

		tokenListener.activity.handleLoginResponse(t);

		UserPrefEditor editor = PrefsStore.getInstance(
				tokenListener.activity.context).getEditor();

		// The openid is read from the token response kept since construction, and the account type
		// "wx" marks the stored account as a WeChat login.
		editor.account().put(tokenJson.getString("openid")).accountType()
				.put("wx").apply();

	}

}

/*
 * Parses the token exchange response and starts the server login with its access_token and openid.
 * ShareUtil gets a TokenLoginListener that keeps the same parsed JSON, so the openid can be saved
 * after a successful login.
 */
package com.cyvonix.im.lkxle.wxapi;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.cyvonix.im.lkxle.share.bean.ShareUtil;

class TokenResponseListener implements Response.Listener<String> {

	final WXEntryActivity activity;

	TokenResponseListener(WXEntryActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {

		handleTokenResponse(response);

	}

	public void handleTokenResponse(String response) {

		JSONObject data = JSONObject.parseObject(response);

		ShareUtil util = new ShareUtil(activity.context, new TokenLoginListener(this, data));

		util.login(data.getString("access_token"), data.getString("openid"));

	}

}

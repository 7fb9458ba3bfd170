/*
 * Sends a WeChat auth request with the user-info scope. The state it sets is the value
 * WXEntryActivity.onResp requires before it exchanges the returned code.
 */
package com.cyvonix.im.lkxle.wxapi;

import android.view.View;

import com.tencent.mm.sdk.openapi.SendAuth;

class WxLoginClickListener implements View.OnClickListener {

	final WXLoginActivity activity;

	WxLoginClickListener(WXLoginActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		final SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "lkxing_login";
		activity.wxApi.sendReq(req);

	}
}

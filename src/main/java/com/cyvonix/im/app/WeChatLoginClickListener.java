/*
 * Starts WeChat login. It registers the app with the WeChat API, shows a toast when WeChat is not
 * installed, and sends a SendAuth request for the snsapi_userinfo scope.
 */
package com.cyvonix.im.app;

import android.view.View;

import com.tencent.mm.sdk.openapi.SendAuth;

class WeChatLoginClickListener implements View.OnClickListener {
    final LoginActivity2 activity;

    WeChatLoginClickListener(LoginActivity2 loginActivity2) {
        this.activity = loginActivity2;
    }

    @Override
    public void onClick(View v) {
        activity.wxApi
                .registerApp("YOUR_WECHAT_APP_ID");
        if (!activity.wxApi.isWXAppInstalled()) {
            activity.showToast("没有安装微信，先下载安装");
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state string is sent with the request and comes back with the auth result.
        req.state = "lkxing_login";
        activity.wxApi.sendReq(req);
    }
}

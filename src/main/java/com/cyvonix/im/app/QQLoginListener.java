/*
 * Handles the QQ login JSON result. After the parent's handling, fastjson maps the JSON to
 * QQLoginRespons. The access token, its expiry and the open id are then stored on tencentApi, and
 * the parsed response goes to onQqLoginResponse.
 */
package com.cyvonix.im.app;

import com.alibaba.fastjson.JSON;
import com.cyvonix.im.lkxle.share.bean.QQLoginRespons;

import org.json.JSONObject;

class QQLoginListener extends QqAuthListener {

    final LoginActivity2 activity2;

    QQLoginListener(LoginActivity2 loginActivity2, LoginActivity2 activity2) {
        super(loginActivity2);
        this.activity2 = activity2;
    }

    @Override
    protected void onJsonComplete(JSONObject response) {
        super.onJsonComplete(response);
        QQLoginRespons respons = JSON.parseObject(
                response.toString(), QQLoginRespons.class);
        // These are set before onQqLoginResponse runs, so anything it does through tencentApi sees
        // the new session.
        activity2.tencentApi.setAccessToken(respons.getAccess_token(),
                respons.getExpires_in());
        activity2.tencentApi.setOpenId(respons.getOpenid());
        activity2.onQqLoginResponse(respons);
    }
}

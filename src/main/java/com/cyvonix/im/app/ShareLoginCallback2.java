/*
 * Callback for the shared QQ login step. code14ToDo passes the user id and account on to
 * loginWithQq. successLogin runs the usual login-success path and then stores the QQ open id and
 * an account type of qq in the user prefs.
 */
package com.cyvonix.im.app;

import com.cyvonix.im.lkxle.bean.LoginResponse;
import com.cyvonix.im.lkxle.share.bean.QQLoginRespons;
import com.cyvonix.im.lkxle.share.bean.ShareUtil;
import com.cyvonix.im.app.util.UserPrefEditor;

class ShareLoginCallback2 implements ShareUtil.ShareLoginListener {
    final LoginActivity2 activity;
    private final QQLoginRespons respons;

    ShareLoginCallback2(LoginActivity2 loginActivity2, QQLoginRespons respons) {
        this.activity = loginActivity2;
        this.respons = respons;
    }

    @Override
    public void code14ToDo(String userId, String account) {
        activity.loginWithQq(userId, account);
    }

    @Override
    public void successLogin(LoginResponse response) {
        activity.onLoginSuccess(response);
        UserPrefEditor editor = (UserPrefEditor) activity.imHelper.edit().openId()
                .put(respons.getOpenid());
        // apply is called only here, at the end of the chain, after both puts.
        editor.accountType().put("qq").apply();
    }
}

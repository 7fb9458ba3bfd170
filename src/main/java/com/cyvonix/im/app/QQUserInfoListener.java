/*
 * Handles the QQ user-info JSON. It shows a toast, maps the data to QQUserInfo with fastjson, adds
 * the open id, and opens BindThreeActivity with the result under the bean extra.
 */
package com.cyvonix.im.app;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.cyvonix.im.lkxle.share.bean.QQUserInfo;

import org.json.JSONObject;

class QQUserInfoListener extends QqAuthListener {

    final LoginActivity2 activity3;

    QQUserInfoListener(LoginActivity2 loginActivity2, LoginActivity2 activity3) {
        super(loginActivity2);
        this.activity3 = activity3;
    }

    @Override
    protected void onJsonComplete(JSONObject response) {
        super.onJsonComplete(response);
        activity3.showToast("获取qq用户信息");
        com.cyvonix.im.lkxle.share.bean.QQUserInfo info = JSON.parseObject(
                response.toString(), QQUserInfo.class);
        // The open id is read from tencentApi, so the earlier login step must already have set it.
        info.setOpenId(activity3.tencentApi.getOpenId());
        Intent intent2 = new Intent(activity3.context,
                BindThreeActivity.class);
        intent2.putExtra("bean", info);
        activity3.startActivity(intent2);
    }
}

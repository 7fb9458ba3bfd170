/*
 * Turns the WeChat profile response into a WXUserInfo and opens BindThreeActivity with it under
 * the "bean" extra, then closes the entry activity. It runs when fetchUserInfo succeeds, which
 * follows a code14ToDo callback from ShareUtil.
 */
package com.cyvonix.im.lkxle.wxapi;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.cyvonix.im.app.BindThreeActivity;
import com.cyvonix.im.lkxle.share.bean.WXUserInfo;

class UserInfoListener implements Response.Listener<String> {

	final WXEntryActivity activity;

	UserInfoListener(WXEntryActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {

		handleUserInfo(response);

	}

	public void handleUserInfo(String response) {
		WXUserInfo bean = JSON.parseObject(response, WXUserInfo.class);
		System.out.println("微信用户信息:" + bean.toString());

		Intent shareIntent = new Intent(activity.context,
				BindThreeActivity.class);
		shareIntent.putExtra("bean", bean);
		activity.startActivity(shareIntent);
		activity.finish();

	}

}

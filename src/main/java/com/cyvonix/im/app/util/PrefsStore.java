package com.cyvonix.im.app.util;

import android.content.Context;

/**
 * Lazy singleton over the private preferences file "Luxim.le_LuximPrefs". Key names must match
 * those written by UserPrefEditor.
 */
public class PrefsStore extends org.a.a.a.i {
	private static PrefsStore instance = null;

	private PrefsStore(Context context) {
		super(context.getSharedPreferences("Luxim.le_LuximPrefs",
				Context.MODE_PRIVATE));
	}

	/**
	 * 获取存储的实例
	 */

	public static PrefsStore getInstance(Context context) {
		// Keeps the first caller's context. Later contexts are ignored.
		if (instance == null)
			instance = new PrefsStore(context);
		return instance;
	}

	public UserPrefEditor getEditor() {
		return new UserPrefEditor(p());
	}

	public org.a.a.a.k getVersion() {
		return a("version", "");
	}

	public org.a.a.a.k getAccountType() {
		return a("accountType", "");
	}

	// 用户手机
	public org.a.a.a.k getPhone() {
		return a("phone", "");
	}

	// 用户登录账号
	public org.a.a.a.k getAccount() {
		return a("account", "");
	}

	// 用户的登录的密码
	public org.a.a.a.k getPassword() {
		return a("password", "");
	}

	// 用户uid
	public org.a.a.a.g getUserId() {
		// Defaults: ids 0, strings "", isPass true.
		return a("userId", 0);
	}

	// 用户lawyerUid
	public org.a.a.a.g getLawyerId() {
		return a("lawyerId", 0);
	}

	// 用户姓名
	public org.a.a.a.k getName() {
		return a("name", "");
	}

	// 用户昵称
	public org.a.a.a.k getNickname() {
		return a("nickname", "");
	}

	// 用户头像地址
	public org.a.a.a.k getPortrait() {
		return a("portrait", "");
	}

	public org.a.a.a.k getEmail() {
		return a("email", "");
	}

	public org.a.a.a.d isPass() {
		return a("isPass", true);
	}

	public org.a.a.a.g getRank() {
		return a("rank", 0);
	}

	public org.a.a.a.g getOnlineDuration() {
		// Key "online_duration" uses an underscore and must stay equal to
		// UserPrefEditor.onlineDuration.
		return a("online_duration", 0);
	}

}

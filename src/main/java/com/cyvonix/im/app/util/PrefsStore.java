/*
 * Process-wide reader over one private SharedPreferences file, with one typed field per key and
 * its default; UserPrefEditor writes the same keys. The first context given to getInstance picks
 * the file, and only the SharedPreferences, not the context, is kept. The short-named methods at
 * the end are aliases returning the same fields as the get-prefixed ones.
 */
package com.cyvonix.im.app.util;

import android.content.Context;

public class PrefsStore extends org.androidannotations.api.sharedpreferences.SharedPreferencesHelper {
	private static PrefsStore instance = null;

	private PrefsStore(Context context) {
		// Keys here and in UserPrefEditor are plain strings, so a rename must be made in both
		// classes or reads fall back to the default.
		super(context.getSharedPreferences("Luxim.le_LuximPrefs",
				Context.MODE_PRIVATE));
	}

	/**
	 * 获取存储的实例
	 */

	public static PrefsStore getInstance(Context context) {
		if (instance == null)
			instance = new PrefsStore(context);
		return instance;
	}

	public UserPrefEditor getEditor() {
		// A new editor each call; its changes reach the file only once it is applied.
		return new UserPrefEditor(getSharedPreferences());
	}

	public org.androidannotations.api.sharedpreferences.StringPrefField getVersion() {
		return stringField("version", "");
	}

	public org.androidannotations.api.sharedpreferences.StringPrefField getAccountType() {
		return stringField("accountType", "");
	}

	// 用户手机
	public org.androidannotations.api.sharedpreferences.StringPrefField getPhone() {
		return stringField("phone", "");
	}

	// 用户登录账号
	public org.androidannotations.api.sharedpreferences.StringPrefField getAccount() {
		return stringField("account", "");
	}

	// 用户的登录的密码
	public org.androidannotations.api.sharedpreferences.StringPrefField getPassword() {
		return stringField("password", "");
	}

	// 用户uid
	public org.androidannotations.api.sharedpreferences.IntPrefField getUserId() {
		// Callers see 0 when no user id has been stored.
		return intField("userId", 0);
	}

	// 用户lawyerUid
	public org.androidannotations.api.sharedpreferences.IntPrefField getLawyerId() {
		return intField("lawyerId", 0);
	}

	// 用户姓名
	public org.androidannotations.api.sharedpreferences.StringPrefField getName() {
		return stringField("name", "");
	}

	// 用户昵称
	public org.androidannotations.api.sharedpreferences.StringPrefField getNickname() {
		return stringField("nickname", "");
	}

	// 用户头像地址
	public org.androidannotations.api.sharedpreferences.StringPrefField getPortrait() {
		return stringField("portrait", "");
	}

	public org.androidannotations.api.sharedpreferences.StringPrefField getEmail() {
		return stringField("email", "");
	}

	public org.androidannotations.api.sharedpreferences.BooleanPrefField isPass() {
		// Defaults to true when the key was never written.
		return booleanField("isPass", true);
	}

	public org.androidannotations.api.sharedpreferences.IntPrefField getRank() {
		return intField("rank", 0);
	}

	public org.androidannotations.api.sharedpreferences.IntPrefField getOnlineDuration() {
		// This key uses an underscore, unlike the camel-case keys above;
		// UserPrefEditor.onlineDuration writes it.
		return intField("online_duration", 0);
	}

	public UserPrefEditor edit() {
		return getEditor();
	}

	public org.androidannotations.api.sharedpreferences.IntPrefField userId() {
		return getUserId();
	}

	public org.androidannotations.api.sharedpreferences.IntPrefField lawyerId() {
		return getLawyerId();
	}

	public org.androidannotations.api.sharedpreferences.StringPrefField account() {
		return getAccount();
	}

	public org.androidannotations.api.sharedpreferences.StringPrefField password() {
		return getPassword();
	}

	// 登录类型，LoginActivity2 写入 accountType
	public org.androidannotations.api.sharedpreferences.StringPrefField loginType() {
		return getAccountType();
	}

	public org.androidannotations.api.sharedpreferences.StringPrefField appVersion() {
		return getVersion();
	}

	public org.androidannotations.api.sharedpreferences.StringPrefField photo() {
		return getPortrait();
	}

	public org.androidannotations.api.sharedpreferences.StringPrefField nickname() {
		return getNickname();
	}

	public org.androidannotations.api.sharedpreferences.StringPrefField trueName() {
		return getName();
	}

	public org.androidannotations.api.sharedpreferences.StringPrefField email() {
		return getEmail();
	}

}

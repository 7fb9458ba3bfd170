/*
 * Chainable editor over the SharedPreferences that PrefsStore reads, created only through
 * PrefsStore.getEditor since the constructor is package-private. Each method returns a field
 * editor bound to one string key, whose setter returns this editor so calls chain; nothing is
 * written until the editor is applied. The later short methods are aliases that return the field
 * for another method's key.
 */
package com.cyvonix.im.app.util;

import android.content.SharedPreferences;

public final class UserPrefEditor extends org.androidannotations.api.sharedpreferences.EditorHelper<UserPrefEditor> {
	UserPrefEditor(SharedPreferences p) {

		super(p);
	}

	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> account() {
		// Key account, shared with openId below and read by PrefsStore.account and getAccount.
		return stringField("account");
	}

	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> password() {
		return stringField("password");
	}

	public org.androidannotations.api.sharedpreferences.IntPrefEditorField<UserPrefEditor> userId() {
		// An int written here is read by PrefsStore.getUserId, which defaults to 0.
		return intField("userId");
	}

	public org.androidannotations.api.sharedpreferences.IntPrefEditorField<UserPrefEditor> lawyerId() {
		return intField("lawyerId");
	}

	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> name() {
		return stringField("name");
	}

	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> nickname() {
		return stringField("nickname");
	}

	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> portrait() {
		return stringField("portrait");
	}

	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> office() {
		return stringField("office");
	}

	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> email() {
		return stringField("email");
	}

	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> version() {
		return stringField("version");
	}

	public org.androidannotations.api.sharedpreferences.BooleanPrefEditorField<UserPrefEditor> isPass() {
		return booleanField("isPass");
	}

	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> cardPhoto() {
		// The key is all lower case, unlike the method name.
		return stringField("cardphoto");
	}

	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> accountType() {
		return stringField("accountType");
	}

	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> phone() {
		return stringField("phone");
	}

	public org.androidannotations.api.sharedpreferences.BooleanPrefEditorField<UserPrefEditor> firstLogin() {
		// This key, like online_duration below, uses an underscore.
		return booleanField("first_login");
	}

	public org.androidannotations.api.sharedpreferences.IntPrefEditorField<UserPrefEditor> rank() {
		return intField("rank");
	}

	public org.androidannotations.api.sharedpreferences.IntPrefEditorField<UserPrefEditor> onlineDuration() {
		return intField("online_duration");
	}

	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> photo() {
		// Writes portrait, read by PrefsStore.photo.
		return portrait();
	}

	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> trueName() {
		// Writes the name key that PrefsStore.trueName and getName read.
		return name();
	}

	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> userName() {
		// Writes the nickname key, not name, so PrefsStore.nickname reads what is set here.
		return nickname();
	}

	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> lawyerOffice() {
		return office();
	}

	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> lawyerCardPhoto() {
		return cardPhoto();
	}

	public org.androidannotations.api.sharedpreferences.BooleanPrefEditorField<UserPrefEditor> passed() {
		// Writes isPass, which PrefsStore reads with a default of true.
		return isPass();
	}

	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> appVersion() {
		// Writes version, read by PrefsStore.appVersion and getVersion.
		return version();
	}

	/** A third-party login's account is its openid; SplashActivity logs in again with account(). */
	public org.androidannotations.api.sharedpreferences.StringPrefEditorField<UserPrefEditor> openId() {
		return account();
	}
}

package com.cyvonix.im.app.util;

import android.content.SharedPreferences;

/**
 * Writes the keys PrefsStore reads. Created only through PrefsStore.getEditor, since the
 * constructor is package-private.
 */
public final class UserPrefEditor extends org.a.a.a.e<UserPrefEditor> {
	UserPrefEditor(SharedPreferences p) {

		super(p);
	}

	public org.a.a.a.j<UserPrefEditor> account() {
		return b("account");
	}

	public org.a.a.a.j<UserPrefEditor> password() {
		return b("password");
	}

	public org.a.a.a.f<UserPrefEditor> userId() {
		return a("userId");
	}

	public org.a.a.a.f<UserPrefEditor> lawyerId() {
		return a("lawyerId");
	}

	public org.a.a.a.j<UserPrefEditor> name() {
		return b("name");
	}

	public org.a.a.a.j<UserPrefEditor> nickname() {
		return b("nickname");
	}

	public org.a.a.a.j<UserPrefEditor> portrait() {
		return b("portrait");
	}

	/**
	 * PrefsStore in this package has no reader for "office", "cardphoto" or "first_login". Those
	 * keys are read elsewhere.
	 */
	public org.a.a.a.j<UserPrefEditor> office() {
		return b("office");
	}

	public org.a.a.a.j<UserPrefEditor> email() {
		return b("email");
	}

	public org.a.a.a.j<UserPrefEditor> version() {
		return b("version");
	}

	public org.a.a.a.c_2<UserPrefEditor> isPass() {
		return c("isPass");
	}

	public org.a.a.a.j<UserPrefEditor> cardPhoto() {
		// The key is lowercase "cardphoto", while the method name is camel case.
		return b("cardphoto");
	}

	public org.a.a.a.j<UserPrefEditor> accountType() {
		return b("accountType");
	}

	public org.a.a.a.j<UserPrefEditor> phone() {
		return b("phone");
	}

	public org.a.a.a.c_2<UserPrefEditor> firstLogin() {
		return c("first_login");
	}

	public org.a.a.a.f<UserPrefEditor> rank() {
		return a("rank");
	}

	public org.a.a.a.f<UserPrefEditor> onlineDuration() {
		return a("online_duration");
	}
}

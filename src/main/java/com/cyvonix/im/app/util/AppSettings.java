/*
 * Holds the logged-in session in static fields shared across the app, and turns Base64 key text
 * stored in raw resources into RSA keys. loadPublicKey and loadPrivateKey must run before anything
 * reads publicKey or privateKey. A load failure is only printed, leaving the field as it was.
 */
package com.cyvonix.im.app.util;

import android.content.res.Resources;

import com.cyvonix.im.app.R;
import com.cyvonix.im.lkxle.bean.Lawyer;
import com.cyvonix.im.lkxle.bean.User;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * 会话：当前登录的用户、律师，以及 api.do 使用的 RSA 密钥（res/raw 中的 Base64 文本）。
 */
public class AppSettings {

	public static User currentUser;

	public static Lawyer currentLawyer;

	public static String loginName;

	public static String loginPassword;

	public static PublicKey publicKey;

	public static PrivateKey privateKey;

	/**
	 * Instance method that writes the shared static field; the decoded bytes must be a PKCS#8
	 * private key.
	 */
	public void loadPrivateKey(Resources resources) {
		try {
			privateKey = KeyFactory.getInstance("RSA").generatePrivate(
					new PKCS8EncodedKeySpec(readKey(resources, R.raw.private_key)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The decoded bytes must be an X.509 encoded public key.
	 */
	public void loadPublicKey(Resources resources) {
		try {
			publicKey = KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(readKey(resources, R.raw.public_key)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static byte[] readKey(Resources resources, int id) throws Exception {
		InputStream in = resources.openRawResource(id);
		try {
			// The buffer is sized from available(), taken as the whole resource length, and filled
			// by repeated reads.
			byte[] buffer = new byte[in.available()];
			int read = 0;
			while (read < buffer.length) {
				read += in.read(buffer, read, buffer.length - read);
			}
			// Commons Codec skips characters outside the Base64 alphabet while decoding, so line
			// breaks in the key file do not stop it.
			return org.apache.commons.codec.binary.Base64.decodeBase64(buffer);
		} finally {
			in.close();
		}
	}
}

/*
 * Returns the MD5 digest of the text as hex, with Commons Codec hashing the string's UTF-8 bytes.
 */
package com.cyvonix.im.app.util;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 短信接口的签名：MD5（32 位小写十六进制）
 */
public class Encryptor {

	public static String encrypt(String text) {
		return DigestUtils.md5Hex(text);
	}
}

/*
 * Base64 encoding and decoding via commons-codec, converting between String and bytes with the
 * platform default charset both ways, e.g. encode("hi") gives "aGk=".
 */
package com.cyvonix.im.app.util;

public class TextCodec {
	public static String decodeToText(byte[] textBytes) {
		return new String(org.apache.commons.codec.binary.Base64.decodeBase64(textBytes));
	}

	public static byte[] encodeToBytes(String text) {
		return org.apache.commons.codec.binary.Base64.encodeBase64(text.getBytes());
	}

	public static String encode(String text) {
		return new String(encodeToBytes(text));
	}
	
	public static String decode(String text) {
		return new String(org.apache.commons.codec.binary.Base64.decodeBase64(text.getBytes()));
	}
}

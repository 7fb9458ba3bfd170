package com.cyvonix.im.app.util;

/**
 * The String and byte conversions here use the platform default charset.
 */
public class TextCodec {
	public static String toText(byte[] textBytes) {
		return new String(org.apache.commons.codec.binary.Base64.decodeBase64(textBytes));
	}

	public static byte[] toBytes(String text) {
		return org.apache.commons.codec.binary.Base64.encodeBase64(text.getBytes());
	}

	public static String convertText(String text) {
		text = new String(toBytes(text));
		return text;
	}
	
	public static String transformText(String text) {
		text = new String(org.apache.commons.codec.binary.Base64.decodeBase64(text.getBytes()));
		return text;
	}
}

package com.cyvonix.im.app.util;

/**
 * The String and byte conversions here use the platform default charset.
 */
public class TextCodec {
	public static String toText(byte[] textBytes) {
		return new String(org.b.a.a.a.a.a_2.c(textBytes));
	}

	public static byte[] toBytes(String text) {
		return org.b.a.a.a.a.a_2.a(text.getBytes());
	}

	public static String convertText(String text) {
		text = new String(toBytes(text));
		return text;
	}
	
	public static String transformText(String text) {
		text = new String(org.b.a.a.a.a.a_2.c(text.getBytes()));
		return text;
	}
}

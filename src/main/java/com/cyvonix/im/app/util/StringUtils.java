/*
 * Static string helpers: emptiness checks, image and thumbnail URLs built on FILE_HOST, conversion
 * between user names and jids on CHAT_DOMAIN, number and version parsing, and pulling a code out
 * of an SMS. Several helpers build on isEmpty, so its rules decide what counts as blank.
 */
package com.cyvonix.im.app.util;

import android.os.Environment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {

	/** 聊天服务器的域名 */
	public static final String CHAT_DOMAIN = "chat.example";

	/** 相对路径的图片所在的文件服务器 */
	public static final String FILE_HOST = "http://file.example/";

	public static boolean isEmpty(String s) {
		// Strings made only of whitespace, and the literal text "null", also count as empty.
		return s == null || s.trim().length() == 0 || "null".equals(s);
	}

	public static String defaultIfEmpty(String s, String defaultValue) {
		return isEmpty(s) ? defaultValue : s;
	}

	/** 图片地址；空地址返回 null（显示占位图），相对路径加上文件服务器 */
	public static String defaultImageUrl(String url) {
		if (isEmpty(url)) {
			return null;
		}
		return url.startsWith("http") ? url : FILE_HOST + url;
	}

	/** 缩略图地址：最后一段路径前加 "s_" */
	public static String getThumbnailUrl(String url) {
		url = defaultImageUrl(url);
		if (url == null) {
			return null;
		}
		// i is the index just past the last slash, so a path ending in "/b.jpg" comes back ending
		// in "/s_b.jpg".
		int i = url.lastIndexOf('/') + 1;
		return url.substring(0, i) + "s_" + url.substring(i);
	}

	/** jid -> 用户名 */
	public static String stripEmailDomain(String jid) {
		if (jid == null) {
			return null;
		}
		int i = jid.indexOf('@');
		return i < 0 ? jid : jid.substring(0, i);
	}

	/** 用户名 -> jid */
	public static String toUserEmail(String user) {
		return user.indexOf('@') < 0 ? user + "@" + CHAT_DOMAIN : user;
	}

	public static String getCacheDirectory() {
		return Environment.getExternalStorageDirectory().getPath() + "/Luxim/le/";
	}

	public static int parseIntOrDefault(String s, int defaultValue) {
		try {
			// A null string, a string that is not a number, or a number outside int range all
			// return defaultValue.
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return defaultValue;
		}
	}

	/** 短信中的验证码（4-6 位数字） */
	public static String extractPostalCode(String message) {
		// The lookarounds require a whole run of 4 to 6 digits, so "1234567" does not match. The
		// method returns "" when nothing is found.
		Matcher m = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)").matcher(message);
		return m.find() ? m.group() : "";
	}

	public static String truncate(String s, int length) {
		if (s == null || s.length() <= length) {
			return s;
		}
		return s.substring(0, length) + "...";
	}

	public static String removeWhitespace(String s) {
		return s == null ? null : s.replaceAll("\\s", "");
	}

	/** 按点分段比较版本号，数字段按数值比较，例如 "1.10" 新于 "1.9" */
	public static int compareVersions(String a, String b) {
		String[] x = a.split("\\.");
		String[] y = b.split("\\.");
		// A missing segment counts as "0", so "1.0" equals "1". A segment that is not a number is
		// compared as text.
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			String p = i < x.length ? x[i].trim() : "0";
			String q = i < y.length ? y[i].trim() : "0";
			int c;
			try {
				c = Long.valueOf(p).compareTo(Long.valueOf(q));
			} catch (NumberFormatException e) {
				c = p.compareTo(q);
			}
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}
}

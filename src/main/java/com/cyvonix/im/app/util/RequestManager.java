package com.cyvonix.im.app.util;

/**
 * Volley 请求队列：与 ImageLoader 共用同一个队列
 */
public class RequestManager {

	public static ImageLoader getInstance() {
		return ImageLoader.getInstance();
	}
}

/*
 * Callback interface through which a matched SMS body is passed on.
 */
package com.cyvonix.im.app.callback;

/**
 * 
 * 描述：接收短信回调
 */

public interface SmsCallback {
	void handleSms(String message);
}

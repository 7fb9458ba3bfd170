/*
 * Keeps the login activity and passes the handler to ContentObserver; it overrides no change
 * callback.
 */
package com.cyvonix.im.app;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * 
 *  登录界面的内容观察者
 */

class LoginDataObserver extends ContentObserver {
	
	final LoginActivity2 activity;

	public LoginDataObserver(final LoginActivity2 activity, Handler handler) {
		super(handler);
		this.activity = activity;
	}
}

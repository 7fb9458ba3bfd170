/*
 * Calls refreshFriendStatus whenever the watched roster content changes. Its Handler is created
 * while the activity is constructed on the main thread, so onChange runs there and can update
 * views.
 */
package com.cyvonix.im.roster.im;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

class ContactObserver extends ContentObserver {
	
	final IMChatActivity activity;

	public ContactObserver(IMChatActivity activity) {
		super(new Handler());
		this.activity = activity;
	}

	@Override
	public void onChange(boolean selfChange) {
		Log.d("Chatly.ChatActivity", "ContactObserver.onChange: " + selfChange);
		activity.refreshFriendStatus();
	}

}

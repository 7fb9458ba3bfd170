/*
 * Handler bound to the looper of the thread that creates the contact list fragment, keeping a
 * reference back to that fragment.
 */
package com.cyvonix.im.roster.im;

import android.os.Handler;
import android.os.Message;

class ContactHandler extends Handler {

	final ContactListFragment contactList;

	ContactHandler(ContactListFragment contactList) {
		this.contactList = contactList;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		default:
			break;
		}
	}
}

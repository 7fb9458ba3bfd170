/*
 * A content change reloads the fragment's list; the null activity check skips the reload once the
 * fragment is detached, since loading needs the activity's resolver.
 */
package com.cyvonix.im.roster.im;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Reloads the conversation list when a chat row changes.
 */
class ChatListObserver extends ContentObserver {
	final ChatListFragment fragment;

	ChatListObserver(ChatListFragment fragment, Handler handler) {
		super(handler);
		this.fragment = fragment;
	}

	@Override
	public void onChange(boolean selfChange) {
		if (fragment.getActivity() != null) {
			fragment.loadConversations();
		}
	}
}

/*
 * On refresh it only stops the swipe layout's loading indicator; no messages are fetched or
 * changed.
 */
package com.cyvonix.im.roster.im;

import com.cyvonix.im.app.base.RefreshCallback;

class ChatLoadListener implements RefreshCallback {
	
	final IMChatActivity activity;

	ChatLoadListener(IMChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {

		activity.swipeRefresh.setLoading(false);
	}
}

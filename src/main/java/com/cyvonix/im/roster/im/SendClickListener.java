/*
 * Forwards each click on its view to the chat activity's onSendClick handler.
 */
package com.cyvonix.im.roster.im;

import android.view.View;

class SendClickListener implements View.OnClickListener {
	
	final IMChatActivity_ activity;

	SendClickListener(IMChatActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onSendClick();
	}
}

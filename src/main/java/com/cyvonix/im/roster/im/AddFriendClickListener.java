/*
 * Sends a friend request for the chat's contact, using its jid and alias, through the activity's
 * XMPP client. The status text reports the pending request only when addContact returns without a
 * RemoteException.
 */
package com.cyvonix.im.roster.im;

import android.os.RemoteException;
import android.view.View;

class AddFriendClickListener implements View.OnClickListener	
	{
	final IMChatActivity activity;

	AddFriendClickListener(IMChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			activity.xmppService.addContact(activity.roster.getJid(), activity.roster
			        .getAlias(), null);
			activity.statusText.setText("请求已发送，等待对方同意");
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	}

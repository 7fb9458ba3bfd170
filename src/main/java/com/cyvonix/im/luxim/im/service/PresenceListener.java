package com.cyvonix.im.luxim.im.service;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;

/**
 * Subscription mode is manual, so a friend request (presence of type subscribe) is recorded here
 * as a new-friend row with a notification.
 */
class PresenceListener implements StanzaListener {
	final SmackConnectionImpl manager;

	PresenceListener(SmackConnectionImpl manager) {
		this.manager = manager;
	}

	@Override
	public void processPacket(Stanza stanza) {
		Presence p = (Presence) stanza;
		if (p.getType() == Presence.Type.subscribe) {
			manager.addFriendRequest(p);
		}
	}
}

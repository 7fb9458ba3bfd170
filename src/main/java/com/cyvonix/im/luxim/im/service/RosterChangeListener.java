/*
 * Each Smack roster event becomes a local row change through the shared manager. Added, updated
 * and presence events rewrite the entry read back from manager.roster, and deleted events remove
 * rows by jid.
 */
package com.cyvonix.im.luxim.im.service;

import java.util.Collection;

import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.roster.RosterEntry;
import org.jivesoftware.smack.roster.RosterListener;

/**
 * Mirrors the server roster into the local roster table.
 */
class RosterChangeListener implements RosterListener {
	final SmackConnectionImpl manager;

	RosterChangeListener(SmackConnectionImpl manager) {
		this.manager = manager;
	}

	private void update(Collection<String> jids) {
		for (String jid : jids) {
			// A jid with no entry in the roster is skipped, so nothing is written for it.
			RosterEntry entry = manager.roster.getEntry(jid);
			if (entry != null) {
				manager.updateRosterEntry(entry);
			}
		}
	}

	@Override
	public void entriesAdded(Collection<String> addresses) {
		update(addresses);
	}

	@Override
	public void entriesUpdated(Collection<String> addresses) {
		update(addresses);
	}

	@Override
	public void entriesDeleted(Collection<String> addresses) {
		for (String jid : addresses) {
			manager.deleteRosterEntry(jid);
		}
	}

	@Override
	public void presenceChanged(Presence presence) {
		// The sender address goes through toBareJid before the roster lookup; a null entry leaves
		// the table unchanged.
		RosterEntry entry = manager.roster.getEntry(manager.toBareJid(presence.getFrom()));
		if (entry != null) {
			manager.updateRosterEntry(entry);
		}
	}
}

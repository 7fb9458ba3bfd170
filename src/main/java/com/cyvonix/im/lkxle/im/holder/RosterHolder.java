/*
 * Serializable record of one roster entry: jid, alias, presence mode and message, group, user id
 * and unread count. Its fields are public and are also exposed through getters and setters.
 */
package com.cyvonix.im.lkxle.im.holder;

import java.io.Serializable;

/**
 * 存放清单中的好友信息
 */
public class RosterHolder implements Serializable {
	/**
	 * Explicit serialization version, so adding fields does not change a derived id.
	 */
	private static final long serialVersionUID = 1L;
	public String jid;
	public String alias;
	public String statusMode;
	public String statusMessage;
	public String rosterGroup;
	/**
	 * Zero unless the seven-argument constructor or setUnreadCounters supplies a value.
	 */
	public int unreadCounters;
	public String userId;
	public RosterHolder() {
		super();
	}

	/**
	 * Six-argument form for a fresh entry, with unreadCounters starting at 0.
	 */
	public RosterHolder(String jid, String alias, String statusMode,
			String statusMessage, String rosterGroup, String userId) {
		super();
		this.jid = jid;
		this.alias = alias;
		this.statusMode = statusMode;
		this.statusMessage = statusMessage;
		this.rosterGroup = rosterGroup;
		unreadCounters = 0;
		this.userId = userId;
	}

	/**
	 * Same as the six-argument form but also takes the unread count, for example 3 for an entry
	 * that already has three unread messages.
	 */
	public RosterHolder(String jid, String alias, String statusMode,
			String statusMessage, String rosterGroup, String userId,
			int unreadCounters) {
		super();
		this.jid = jid;
		this.alias = alias;
		this.statusMode = statusMode;
		this.statusMessage = statusMessage;
		this.rosterGroup = rosterGroup;
		this.unreadCounters = unreadCounters;
		this.userId = userId;
	}

	public String getAlias() {
		return alias;
	}

	public String getJid() {
		return jid;
	}

	public String getRosterGroup() {
		return rosterGroup;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public String getStatusMode() {
		return statusMode;
	}

	public int getUnreadCounters() {
		return unreadCounters;
	}

	public String getUserId() {
		return userId;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setJid(String jid) {
		this.jid = jid;
	}

	public void setRosterGroup(String rosterGroup) {
		this.rosterGroup = rosterGroup;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	public void setStatusMode(String statusMode) {
		this.statusMode = statusMode;
	}

	public void setUnreadCounters(int unreadCounters) {
		this.unreadCounters = unreadCounters;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Prints all seven fields, with userId placed before unreadCounters, unlike the declaration
	 * order.
	 */
	@Override
	public String toString() {
		return "RosterHolder [jid=" + jid + ", alias=" + alias
				+ ", statusMode=" + statusMode + ", statusMessage="
				+ statusMessage + ", rosterGroup=" + rosterGroup + ", userId="
				+ userId + ", unreadCounters=" + unreadCounters + "]";
	}

}

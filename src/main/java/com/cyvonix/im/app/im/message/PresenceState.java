package com.cyvonix.im.app.im.message;

/**
 * 联系人的在线状态，名字与 Smack 的 Presence.Mode 相同（valueOf(mode.name())）。
 * 序号存入数据库的 status_mode，按在线程度从低到高排列。
 */
public enum PresenceState {
	offline, dnd, xa, away, available, chat, subscribe
}

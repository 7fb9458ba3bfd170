/*
 * Copies one database Contact into a RosterHolder for the chat screen, field by field; the shown
 * name is the user name, or the alias when isEmpty finds the user name blank.
 */
package com.cyvonix.im.app.util;

import com.cyvonix.im.lkxle.db.Contact;
import com.cyvonix.im.lkxle.im.holder.RosterHolder;

/**
 * 把数据库的联系人复制到聊天页使用的 RosterHolder
 */
public class RosterHolderConverter {

	public static void copyToHolder(Contact contact, RosterHolder holder) {
		holder.setJid(contact.getJid());
		// 有用户名时用用户名，否则用别名
		holder.setAlias(StringUtils.isEmpty(contact.getUser_name()) ? contact.getAlias() : contact.getUser_name());
		holder.setStatusMode(contact.getStatus_mode());
		holder.setStatusMessage(contact.getStatus_message());
		holder.setRosterGroup(contact.getRoster_group());
		// The holder's user id comes from the contact's login_user_id column.
		holder.setUserId(contact.getLogin_user_id());
	}
}

/*
 * ORMLite entity for the chats table: one row per chat message with its peer jid, owning login
 * user, text, read and sender flags and message type, all stored as strings.
 */
package com.cyvonix.im.lkxle.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 
 * 描述：聊天对象
 */
@DatabaseTable(tableName = "chats")
public class Chat {
	/**
	 * ORMLite assigns this on insert, and the class has no getter or setter for it, so only
	 * toString exposes it.
	 */
	@DatabaseField(generatedId = true)
	private int _id;
	
	@DatabaseField
	private String date;
	
	/**
	 * A named index lets rows be found by jid without a full table scan, and login_user_id and
	 * message_type get the same kind of index.
	 */
	@DatabaseField(index = true, indexName = "idx_chats_jid")
	private String jid;

	@DatabaseField(index = true , indexName = "idx_chats_loginuserid")
	private String login_user_id;
	
	@DatabaseField
	private String message;
	
	/**
	 * read and from_me are strings rather than booleans, so callers must agree on the text values
	 * they compare against.
	 */
	@DatabaseField
	private String read;
	
	@DatabaseField
	private String pid;
	
	@DatabaseField
	private String from_me;
	
	
	@DatabaseField(index = true , indexName = "idx_chats_message_type")
	private String message_type;

	
	
	public String getDate() {
		return date;
	}



	public String getFrom_me() {
		return from_me;
	}



	public String getJid() {
		return jid;
	}





	public String getLogin_user_id() {
		return login_user_id;
	}



	public String getMessage() {
		return message;
	}



	public String getMessage_type() {
		return message_type;
	}



	public String getPid() {
		return pid;
	}



	public String getRead() {
		return read;
	}



	public void setDate(String date) {
		this.date = date;
	}



	public void setFrom_me(String from_me) {
		this.from_me = from_me;
	}



	public void setJid(String jid) {
		this.jid = jid;
	}





	public void setLogin_user_id(String login_user_id) {
		this.login_user_id = login_user_id;
	}



	public void setMessage(String message) {
		this.message = message;
	}



	public void setMessage_type(String message_type) {
		this.message_type = message_type;
	}



	public void setPid(String pid) {
		this.pid = pid;
	}



	public void setRead(String read) {
		this.read = read;
	}

	@Override
	public String toString() {
		return "Chat [_id=" + _id + ", login_user_id=" + login_user_id
				+ ", date=" + date + ", jid=" + jid + ", message=" + message
				+ ", read=" + read + ", pid=" + pid + ", from_me=" + from_me
				+ ", message_type=" + message_type + "]";
	}
}

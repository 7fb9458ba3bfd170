/*
 * Serializable holder for one chat entry: who it comes from, its body, type, date string and a
 * counter. It is built either empty and filled through setters, or all at once through the
 * nine-argument constructor.
 */
package com.cyvonix.im.lkxle.im.holder;

import java.io.Serializable;

public class Message implements Serializable{
	/**
	 * Explicit serialization version, so Java serialization does not derive one from the field
	 * layout; keep it when fields change compatibly.
	 */
	private static final long serialVersionUID = 1L;
	private String user_name;
	private String alias;
	private String jid;
	private String login_user_id;
	private String url_portrait;
	private String message;
	private String message_type;
	private String date;
	/**
	 * Plain int set by the caller; nothing in this class increments it.
	 */
	private int counter;
	/**
	 * Not covered by the constructor, so it stays null until setFriend_statue is called.
	 */
	private String friend_statue;
	
	public Message() {
		super();
	}
	/**
	 * Parameters map in order, except that message_body fills message and message_date fills date.
	 */
	public Message(String user_name, String alias, String jid,
			String login_user_id, String url_portrait, String message_body,
			String message_type, String message_date, int counter) {
		super();
		this.user_name = user_name;
		this.alias = alias;
		this.jid = jid;
		this.login_user_id = login_user_id;
		this.url_portrait = url_portrait;
		this.message = message_body;
		this.message_type = message_type;
		this.date = message_date;
		this.counter = counter;
	}
	public String getAlias() {
		return alias;
	}
	public int getCounter() {
		return counter;
	}
	public String getDate() {
		return date;
	}
	public String getFriend_statue() {
		return friend_statue;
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
	public String getUrl_portrait() {
		return url_portrait;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	public void setCounter(int counter) {
		this.counter = counter;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setFriend_statue(String friend_statue) {
		this.friend_statue = friend_statue;
	}
	public void setJid(String jid) {
		this.jid = jid;
	}
	public void setLogin_user_id(String login_user_id) {
		this.login_user_id = login_user_id;
	}
	public void setMessage(String message_body) {
		this.message = message_body;
	}
	public void setMessage_type(String message_type) {
		this.message_type = message_type;
	}
	public void setUrl_portrait(String url_portrait) {
		this.url_portrait = url_portrait;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	/**
	 * Lists every field except friend_statue.
	 */
	@Override
	public String toString() {
		return "Message [user_name=" + user_name + ", alias=" + alias
				+ ", jid=" + jid + ", login_user_id=" + login_user_id
				+ ", url_portrait=" + url_portrait + ", message="
				+ message + ", message_type=" + message_type
				+ ", date=" + date + ", counter=" + counter + "]";
	}
}

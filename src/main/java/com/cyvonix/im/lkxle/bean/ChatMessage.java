/*
 * Holds one chat message with its id, text, date string, direction, jid, delivery status and
 * message type. The underscored field names carry into the accessors, e.g. get_id and isFrom_me.
 */
package com.cyvonix.im.lkxle.bean;

public class ChatMessage {
	/**
	 * The constructor takes this value as parameter id and stores it here.
	 */
	private int _id;
	private String message;
	private String date;
	private boolean from_me;
	private String jid;
	/**
	 * Kept as a plain int; no values are defined or checked in this class.
	 */
	private int delivery_status;
	private String messageType;

	/**
	 * Leaves _id and delivery_status at 0, from_me false and the strings null.
	 */
	public ChatMessage() {
	}

	/**
	 * Takes every field in declaration order; the two int parameters id and delivery_status can be
	 * swapped without a compile error.
	 */
	public ChatMessage(int id, String message, String date,
			boolean from_me, String jid, int delivery_status, String messageType) {
		this._id = id;
		this.message = message;
		this.date = date;
		this.from_me = from_me;
		this.jid = jid;
		this.delivery_status = delivery_status;
		this.messageType = messageType;
	}

	public String getDate() {
		return date;
	}

	public int getDelivery_status() {
		return delivery_status;
	}

	public String getJid() {
		return jid;
	}

	public String getMessage() {
		return message;
	}

	public String getMessageType() {
		return messageType;
	}

	public int get_id() {
		return _id;
	}

	/**
	 * The boolean accessor uses the is prefix, so its property name follows from_me as written.
	 */
	public boolean isFrom_me() {
		return from_me;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDelivery_status(int delivery_status) {
		this.delivery_status = delivery_status;
	}

	public void setFrom_me(boolean from_me) {
		this.from_me = from_me;
	}

	public void setJid(String jid) {
		this.jid = jid;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	/**
	 * Prints the message body in full, so long texts make long log lines.
	 */
	@Override
	public String toString() {
		return "ChatMessage [_id=" + _id + ", message=" + message + ", date=" + date + ", from_me=" + from_me + ", jid="
				+ jid + ", delivery_status=" + delivery_status + ", messageType=" + messageType + "]";
	}

}

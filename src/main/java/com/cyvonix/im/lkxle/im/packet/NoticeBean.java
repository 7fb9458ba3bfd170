/*
 * Holds one notice with its namespace, numeric id and type, and a payload string, with getters,
 * setters and a readable toString.
 */
package com.cyvonix.im.lkxle.im.packet;

public class NoticeBean {

	private String xmlns;
	
	private int id;
	
	private int type;
	
	private String data;

	public NoticeBean() {

	}

	public NoticeBean(int id, int type, String data) {
		// Only this constructor fills xmlns; a bean made with the empty constructor keeps it null
		// until setXmlns is called.
		this.xmlns = "luxim:ext:notice";
		this.id    = id;
		this.type  = type;
		this.data  = data;
	}

	public String getData() {
		return data;
	}

	public int getId() {
		return id;
	}

	public int getType() {
		return type;
	}

	public String getXmlns() {
		return xmlns;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setXmlns(String xmlns) {
		this.xmlns = xmlns;
	}

	@Override
	public String toString() {
		return "NoticeBean [xmlns=" + xmlns + ", id=" + id + ", type=" + type
				+ ", data=" + data + "]";
	}

}

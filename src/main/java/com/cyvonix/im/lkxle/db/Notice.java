/*
 * ORMLite entity for the notice table: one row per notice with its type, data, creation time, read
 * state, owning login user, pid, jid and message, plus four spare text columns.
 */
package com.cyvonix.im.lkxle.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 短信息列表保存对象
 */
@DatabaseTable(tableName = "notice")
public class Notice {

	/**
	 * Values for the read column: 1 once read, 0 while unread.
	 */
	public static final int READED = 1;
	public static final int UNREAD = 0;
	
	/**
	 * Declared with id = true rather than generatedId, so the caller supplies the primary key and
	 * two notices with the same id map to the same row.
	 */
	@DatabaseField(id = true)
	private int id;

	@DatabaseField
	private int type;

	@DatabaseField
	private String data;

	@DatabaseField
	private String dtCreate;

	/**
	 * An int column, with READED and UNREAD as its two named values.
	 */
	@DatabaseField
	private int read;

	@DatabaseField
	private int login_user_id;

	@DatabaseField
	private String pid;
	
	@DatabaseField
	private String jid;
	
	@DatabaseField
	private String message;
	
	/** 预留字段参数 */
	@DatabaseField
	private String param1;
	/**
	 * param2 to param4 are further plain text columns, and nothing in this class gives them a
	 * meaning.
	 */
	@DatabaseField
	private String param2;
	@DatabaseField
	private String param3;
	@DatabaseField
	private String param4;
	
	/**
	 * No-argument constructor that ORMLite uses to build rows read from the table.
	 */
	public Notice() {
	}

	/**
	 * Leaves data, pid, jid, message and the param fields null.
	 */
	public Notice(int id, int type, String dtCreate, int read,
			int login_user_id) {
		super();
		this.id = id;
		this.type = type;
		this.dtCreate = dtCreate;
		this.read = read;
		this.login_user_id = login_user_id;
	}

	/**
	 * Sets everything except the four param fields, which stay null until their setters are
	 * called.
	 */
	public Notice(int id, int type, String data, String dtCreate, int read,
			int login_user_id, String pid, String jid, String message) {
		super();
		this.id = id;
		this.type = type;
		this.data = data;
		this.dtCreate = dtCreate;
		this.read = read;
		this.login_user_id = login_user_id;
		this.pid = pid;
		this.jid = jid;
		this.message = message;
	}

	public String getData() {
		return data;
	}

	public String getDtCreate() {
		return dtCreate;
	}

	public int getId() {
		return id;
	}

	public String getJid() {
		return jid;
	}

	public int getLogin_user_id() {
		return login_user_id;
	}

	public String getMessage() {
		return message;
	}

	public String getParam1() {
		return param1;
	}

	public String getParam2() {
		return param2;
	}

	public String getParam3() {
		return param3;
	}

	public String getParam4() {
		return param4;
	}

	public String getPid() {
		return pid;
	}

	public int getRead() {
		return read;
	}

	public int getType() {
		return type;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setDtCreate(String dtCreate) {
		this.dtCreate = dtCreate;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setJid(String jid) {
		this.jid = jid;
	}

	public void setLogin_user_id(int login_user_id) {
		this.login_user_id = login_user_id;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setParam1(String param1) {
		this.param1 = param1;
	}

	public void setParam2(String param2) {
		this.param2 = param2;
	}

	public void setParam3(String param3) {
		this.param3 = param3;
	}

	public void setParam4(String param4) {
		this.param4 = param4;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public void setRead(int read) {
		this.read = read;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Lists every field, param1 to param4 included.
	 */
	@Override
	public String toString() {
		return "Notice [id=" + id + ", type=" + type + ", data=" + data
				+ ", dtCreate=" + dtCreate + ", read=" + read
				+ ", login_user_id=" + login_user_id + ", pid=" + pid
				+ ", jid=" + jid + ", message=" + message + ", param1="
				+ param1 + ", param2=" + param2 + ", param3=" + param3
				+ ", param4=" + param4 + "]";
	}
}

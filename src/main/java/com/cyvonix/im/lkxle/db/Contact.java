/*
 * ORMLite entity for the roster table, holding one contact per row under a generated _id and
 * grouped by login_user_id. Four columns carry named indexes for lookup by login user, jid, user
 * name and alias. The class is Serializable, so whole contacts can go through Java serialization,
 * and its pinyin field py lives in memory only.
 */
package com.cyvonix.im.lkxle.db;

import java.io.Serializable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 
 * 描述：联系人信息
 */
@DatabaseTable(tableName = "roster")
public class Contact implements Serializable{

	/**
	 * Kept constant so serialized contacts stay readable as long as field changes remain
	 * compatible under Java serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * ORMLite generates this on insert, but the full constructor and set_id can still put any
	 * value here in memory.
	 */
	@DatabaseField(generatedId = true)
	private int _id;
	
	@DatabaseField(index = true , indexName = "idx_contact_loginuserid")
	private String login_user_id;
	
	@DatabaseField(index = true , indexName = "idx_contact_jid")
	private String jid;
	
	@DatabaseField(index = true , indexName = "idx_contact_username")
	private String user_name;
	
	@DatabaseField(index = true , indexName = "idx_contact_alias")
	private String alias;
	
	@DatabaseField
	private String friend_statue;
	
	@DatabaseField
	private String status_mode;
	
	@DatabaseField
	private String status_message;
	
	@DatabaseField
	private String roster_group;
	
	@DatabaseField
	private String lawyer_id;
	
	@DatabaseField
	private String url_portrait;
	
	/**
	 * Stored as an int, unlike the other descriptive columns, which are all strings.
	 */
	@DatabaseField
	private int user_type; //用户身份
	
	/**
	 * Stored as text, so leading zeros and symbols are kept as entered.
	 */
	@DatabaseField
	private String phone;
	

	/**
	 * 用户名称的拼音
	 */
	private  String py;
	

	/**
	 * No-argument constructor used by ORMLite. Because py has no DatabaseField annotation, ORMLite
	 * never writes or reads it, and it stays null on loaded rows until setPy is called.
	 */
	public Contact() {
		
	}
	
	/**
	 * Sets every field, including _id and the unstored py.
	 */
	public Contact(int _id, String login_user_id, String jid, String user_name,
			String alias, String friend_statue, String status_mode,
			String status_message, String roster_group, String lawyer_id,
			String url_portrait, int user_type, String phone, String py) {
		super();
		this._id = _id;
		this.login_user_id = login_user_id;
		this.jid = jid;
		this.user_name = user_name;
		this.alias = alias;
		this.friend_statue = friend_statue;
		this.status_mode = status_mode;
		this.status_message = status_message;
		this.roster_group = roster_group;
		this.lawyer_id = lawyer_id;
		this.url_portrait = url_portrait;
		this.user_type = user_type;
		this.phone = phone;
		this.py = py;
	}
	

	public String getAlias() {
		return alias;
	}

	public String getFriend_statue() {
		return friend_statue;
	}

	public String getJid() {
		return jid;
	}

	public String getLawyer_id() {
		return lawyer_id;
	}

	public String getLogin_user_id() {
		return login_user_id;
	}

	public String getPhone() {
		return phone;
	}

	public String getPy() {
		return py;
	}

	public String getRoster_group() {
		return roster_group;
	}

	public String getStatus_message() {
		return status_message;
	}

	public String getStatus_mode() {
		return status_mode;
	}

	public String getUrl_portrait() {
		return url_portrait;
	}

	public String getUser_name() {
		return user_name;
	}

	public int getUser_type() {
		return user_type;
	}

	public int get_id() {
		return _id;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setFriend_statue(String friend_statue) {
		this.friend_statue = friend_statue;
	}
	
	public void setJid(String jid) {
		this.jid = jid;
	}
	
	public void setLawyer_id(String lawyer_id) {
		this.lawyer_id = lawyer_id;
	}

	public void setLogin_user_id(String login_user_id) {
		this.login_user_id = login_user_id;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Changes only the in-memory value, because py is not a table column.
	 */
	public void setPy(String py) {
		this.py = py;
	}

	public void setRoster_group(String roster_group) {
		this.roster_group = roster_group;
	}

	public void setStatus_message(String status_message) {
		this.status_message = status_message;
	}

	public void setStatus_mode(String status_mode) {
		this.status_mode = status_mode;
	}

	public void setUrl_portrait(String url_portrait) {
		this.url_portrait = url_portrait;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public void setUser_type(int user_type) {
		this.user_type = user_type;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	/**
	 * Includes py even though it is not stored.
	 */
	@Override
	public String toString() {
		return "Contact [_id=" + _id + ", login_user_id=" + login_user_id
				+ ", jid=" + jid + ", user_name=" + user_name + ", alias="
				+ alias + ", friend_statue=" + friend_statue + ", status_mode="
				+ status_mode + ", status_message=" + status_message
				+ ", roster_group=" + roster_group + ", lawyer_id="
				+ lawyer_id + ", url_portrait=" + url_portrait + ", user_type="
				+ user_type + ", phone=" + phone + ", py=" + py + "]";
	}
	
}

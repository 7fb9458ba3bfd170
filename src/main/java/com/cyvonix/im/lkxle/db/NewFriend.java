/*
 * Maps one row of the newfriend table through ORMLite annotations, holding a friend request or
 * contact entry for a given logged-in user. Fields annotated without a column name are stored
 * under their own field names. photo has no annotation, so it is held only in memory and is lost
 * after a round trip through the database.
 */
package com.cyvonix.im.lkxle.db;

import java.sql.Date;

@com.j256.ormlite.table.DatabaseTable(tableName = "newfriend")
public class NewFriend {
	/**
	 * ORMLite assigns this on insert, stored in the column named id.
	 */
	@com.j256.ormlite.field.DatabaseField(generatedId = true, columnName = "id")
	private int rowId;
	@com.j256.ormlite.field.DatabaseField(columnName = "login_user_id")
	private int loginUserId;
    @com.j256.ormlite.field.DatabaseField
	private String jid;
    @com.j256.ormlite.field.DatabaseField
	private  String nickName;
    @com.j256.ormlite.field.DatabaseField
	private  String name;
    @com.j256.ormlite.field.DatabaseField
	private Date date;
    @com.j256.ormlite.field.DatabaseField
	private int statue;
    @com.j256.ormlite.field.DatabaseField
    private String message;
	/**
	 * Not a database column; set by callers after loading.
	 */
	private String photo;

	public int getLoginUserId() {
		return loginUserId;
	}

	public void setStatue(int statue) {
		this.statue = statue;
	}

	public void setNickName(String nickname) {
		this.nickName = nickname;
	}
	public String getJid() {
		return jid;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getNickName() {
		return this.nickName;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public int getStatue() {
		return this.statue;
	}
	public String getMessage() {
		return message;
	}
	public String getPhoto() {
		return this.photo;
	}
	@Override
	public String toString() {
		return "NewFriend [_id=" + rowId + ", login_user_id="
				+ loginUserId + ", jid=" + jid + ", nickName=" + nickName
				+ ", name=" + name + ", date=" + date + ", statue="
				+ statue + ", mesage=" + message + ", photo=" + photo + "]";
	}
}

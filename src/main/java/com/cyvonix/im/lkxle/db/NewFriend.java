package com.cyvonix.im.lkxle.db;

import java.sql.Date;

/**
 * Row of the "newfriend" table. rowId is assigned on insert, not by callers.
 */
@com.d.a.i.a_2(tableName = "newfriend")
public class NewFriend {
	@com.d.a.d.e(generatedId = true)
	private int rowId;
	@com.d.a.d.e
	private int loginUserId;
    @com.d.a.d.e
	private String jid;
    @com.d.a.d.e
	private  String nickName;
    @com.d.a.d.e
	private  String name;
    /**
     * This is java.sql.Date, not java.util.Date.
     */
    @com.d.a.d.e
	private Date date;
    @com.d.a.d.e
	private int statue;
    @com.d.a.d.e
    private String message;
	/**
	 * photo is the only field here without the annotation the others carry.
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
		// Labels rowId as "_id" and loginUserId as "login_user_id".
		return "NewFriend [_id=" + rowId + ", login_user_id="
				+ loginUserId + ", jid=" + jid + ", nickName=" + nickName
				+ ", name=" + name + ", date=" + date + ", statue="
				+ statue + ", mesage=" + message + ", photo=" + photo + "]";
	}
}

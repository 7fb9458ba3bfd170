/*
 * User profile that ORMLite maps to a table, with String id as the primary key. It also carries
 * session-only values that are never written to that table. getS_photo derives a thumbnail path
 * from photo by prefixing "s_" to the last path segment.
 */
package com.cyvonix.im.lkxle.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.cyvonix.im.app.util.StringUtils;

import java.io.Serializable;

/**
 * 用户信息
 */

@DatabaseTable
public class User implements Serializable {

	/**
	 * A fixed version id keeps Java serialization compatible when fields change, as long as the
	 * change is compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@DatabaseField(id = true)
	private String id;

	/**
	 * 用户名
	 */
	@DatabaseField
	private String userName;

	/**
	 * 环信key
	 */
	private String hxKey;

	/**
	 * 是否在线
	 */
	private boolean onLine;

	/**
	 * 密码
	 */
	private String password;

	/**
	 * 用户类型
	 */
	@DatabaseField
	private String userType;

	/**
	 * 用户状态
	 */
	@DatabaseField
	private String userStatus;

	/**
	 * 邮件
	 */
	@DatabaseField
	private String email;

	/**
	 * 手机号
	 */
	@DatabaseField
	private String phone;

	/**
	 * 真实姓名
	 */
	@DatabaseField
	private String trueName;

	/**
	 * 头像
	 */
	@DatabaseField
	private String photo;

	/**
	 * 等级
	 */
	@DatabaseField
	private String level;

	/**
	 * 创建时间
	 */
	@DatabaseField
	private String createTime;

	/**
	 * 在线时长
	 */
	@DatabaseField
	private String onlineDuration;

	/**
	 * 上次登录时间
	 */
	@DatabaseField
	private String lastLoginTime;

	/**
	 * 上次登录IP
	 */
	@DatabaseField
	private String lastLoginIp;

	/**
	 * 积分
	 */
	@DatabaseField
	private String point;

	/**
	 * 问题数
	 */
	@DatabaseField
	private String questionNum;

	/**
	 * ORMLite builds objects read from the table with this no-arg constructor and then fills the
	 * annotated fields.
	 */
	public User() {
	}

	/**
	 * The eighteen arguments follow the field declaration order. Most are Strings, so a misplaced
	 * argument compiles without any error.
	 */
	public User(String id, String userName, String hxKey, boolean onLine,
			String password, String userType, String userStatus, String email,
			String phone, String trueName, String photo, String level,
			String createTime, String onlineDuration, String lastLoginTime,
			String lastLoginIp, String point, String questionNum) {
		this.id = id;
		this.userName = userName;
		this.hxKey = hxKey;
		this.onLine = onLine;
		this.password = password;
		this.userType = userType;
		this.userStatus = userStatus;
		this.email = email;
		this.phone = phone;
		this.trueName = trueName;
		this.photo = photo;
		this.level = level;
		this.createTime = createTime;
		this.onlineDuration = onlineDuration;
		this.lastLoginTime = lastLoginTime;
		this.lastLoginIp = lastLoginIp;
		this.point = point;
		this.questionNum = questionNum;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getEmail() {
		return email;
	}

	public String getHxKey() {
		return hxKey;
	}

	public String getId() {
		return id;
	}

	public String getLastLoginIp() {
		return lastLoginIp;
	}

	public String getLastLoginTime() {
		return lastLoginTime;
	}

	public String getLevel() {
		return level;
	}

	public String getOnlineDuration() {
		return onlineDuration;
	}

	public String getPassword() {
		return password;
	}

	public String getPhone() {
		return phone;
	}

	public String getPhoto() {
		return photo;
	}

	public String getPoint() {
		return point;
	}

	public String getQuestionNum() {
		return questionNum;
	}

	/**
	 * 缩略图路径：在文件名前加 "s_" 前缀
	 */
	public String getS_photo() {
		// Splits photo at the last "/". For "img/avatar/p.png", directory is "img/avatar" and
		// fileName is "p.png", giving "img/avatar/s_p.png".
		String photo;
		// When StringUtils.isEmpty reports photo as empty, the value is returned unchanged and no
		// split is attempted.
		if (StringUtils.isEmpty(this.photo)) {
			photo = this.photo;
		} else {
			// Edge cases: "/p.png" gives an empty directory and "/s_p.png", and "dir/" gives an
			// empty fileName and "dir/s_". A non-empty photo with no "/" makes lastIndexOf return
			// -1, so substring(0, -1) throws StringIndexOutOfBoundsException.
			String fileName = this.photo.substring(
					this.photo.lastIndexOf("/") + 1, this.photo.length());
			String directory = this.photo.substring(0,
					this.photo.lastIndexOf("/"));
			photo = directory + "/s_" + fileName;
		}
		return photo;
	}

	public String getTrueName() {
		return trueName;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserStatus() {
		return userStatus;
	}

	public String getUserType() {
		return userType;
	}

	public boolean isOnLine() {
		return onLine;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setHxKey(String hxKey) {
		this.hxKey = hxKey;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLastLoginIp(String lastLoginIp) {
		this.lastLoginIp = lastLoginIp;
	}

	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setOnLine(boolean onLine) {
		this.onLine = onLine;
	}

	public void setOnlineDuration(String onlineDuration) {
		this.onlineDuration = onlineDuration;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public void setQuestionNum(String questionNum) {
		this.questionNum = questionNum;
	}

	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	@Override
	public String toString() {
		// Prints every stored field in declaration order. The derived getS_photo value is not part
		// of the output.
		return "User [id=" + id + ", userName=" + userName + ", hxKey=" + hxKey
				+ ", onLine=" + onLine + ", password=" + password
				+ ", userType=" + userType + ", userStatus=" + userStatus
				+ ", email=" + email + ", phone=" + phone + ", trueName="
				+ trueName + ", photo=" + photo + ", level=" + level
				+ ", createTime=" + createTime + ", onlineDuration="
				+ onlineDuration + ", lastLoginTime=" + lastLoginTime
				+ ", lastLoginIp=" + lastLoginIp + ", point=" + point
				+ ", questionNum=" + questionNum + "]";
	}

}

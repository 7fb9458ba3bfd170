/*
 * One person in a case: a role name in type, plus the person's name and phone number. All three
 * are strings set through the three-argument constructor or the setters.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 案件中的人员：type 是角色（委托人、对方当事人、法官、律师……）
 */
public class V3CasePerson {
	/**
	 * The role is free text, not a numeric code.
	 */
	private String type;
	private String name;
	private String phone;

	public V3CasePerson() {
	}

	public V3CasePerson(String type, String name, String phone) {
		this.type = type;
		this.name = name;
		this.phone = phone;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}

/*
 * Pairs an int case type code with its display name. It is built through the two-argument
 * constructor or the setters.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 案件类型：1 民事，2 刑事，3 行政，4 仲裁，5 非诉公司，6 非诉项目
 */
public class V3CaseType {
	private int id;
	private String name;

	public V3CaseType() {
	}

	public V3CaseType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}

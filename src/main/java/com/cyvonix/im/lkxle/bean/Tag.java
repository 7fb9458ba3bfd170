/*
 * A serializable keyword and content pair for a new tag. It has no id field and is set through the
 * two-argument constructor or the setters.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

/**
 * 新增标签：关键字和内容
 */
public class Tag implements Serializable {
	private String name;
	private String value;

	public Tag() {
	}

	public Tag(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}

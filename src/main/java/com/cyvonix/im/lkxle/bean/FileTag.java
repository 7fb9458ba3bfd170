/*
 * A serializable keyword-and-content tag on a case file. Its id is a boxed Integer that can be
 * null, so callers must test it before unboxing.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

/**
 * 案卷文件的标签（关键字和内容）；id 为空表示还没有保存到服务器
 */
public class FileTag implements Serializable {
	private Integer id;
	private String name;
	private String value;

	public FileTag() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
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

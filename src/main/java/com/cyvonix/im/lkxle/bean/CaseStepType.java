/*
 * A serializable id and name pair for one case type. The id is a boxed Integer, so it stays null
 * until set.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

/**
 * 案件类型（新建案件时选择）
 */
public class CaseStepType implements Serializable {
	private Integer id;
	private String name;

	public CaseStepType() {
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
}

/*
 * A serializable request body for editing an existing tag: the owning user's id, the id of the tag
 * to change, and its new name and content. Both ids are boxed Integers, so they stay null unless
 * set.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

/**
 * 修改标签请求
 */
public class UpdateTagPutBean implements Serializable {
	private Integer userId;
	private Integer tagId;
	private String name;
	private String content;

	public UpdateTagPutBean() {
	}

	public UpdateTagPutBean(Integer userId, Integer tagId, String name, String content) {
		this.userId = userId;
		this.tagId = tagId;
		this.name = name;
		this.content = content;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getTagId() {
		return tagId;
	}

	public void setTagId(Integer tagId) {
		this.tagId = tagId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}

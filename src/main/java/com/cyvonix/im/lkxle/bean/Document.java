/*
 * A serializable search-result document with a name, a URL and a creation time, each kept as a
 * string.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

/**
 * 搜索结果中的文档
 */
public class Document implements Serializable {
	private String name;
	/**
	 * Stored exactly as received; no host is added here.
	 */
	private String url;
	private String createTime;

	public Document() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}

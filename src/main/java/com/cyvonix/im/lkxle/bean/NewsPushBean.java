/*
 * A pushed news item that carries a title and the URL to open, both plain strings set through
 * setters.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 新闻推送
 */
public class NewsPushBean {
	private String title;
	private String url;

	public NewsPushBean() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}

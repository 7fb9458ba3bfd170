/*
 * A serializable home-page article: its title, an image address and the address of its HTML page,
 * all plain strings.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

/**
 * 首页新闻
 */
public class SoftArticle implements Serializable {
	private String title;
	/**
	 * Stored unchanged; no host is added here.
	 */
	private String image;
	private String htmlurl;

	public SoftArticle() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getHtmlurl() {
		return htmlurl;
	}

	public void setHtmlurl(String htmlurl) {
		this.htmlurl = htmlurl;
	}
}

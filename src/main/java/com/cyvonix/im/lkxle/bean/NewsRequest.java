/*
 * Request body for home-page news. It carries only the user id, given by the constructor or the
 * setter.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 首页新闻（homePage.news）
 */
public class NewsRequest {
	private int userId;

	public NewsRequest() {
	}

	public NewsRequest(int userId) {
		this.userId = userId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}

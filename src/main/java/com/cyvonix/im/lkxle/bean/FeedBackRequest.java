/*
 * Request body for submitting feedback: the sending user's id and the feedback text, given through
 * the two-argument constructor or the setters.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 提交意见反馈（user.addfb）
 */
public class FeedBackRequest {
	private int userId;
	private String content;

	public FeedBackRequest() {
	}

	public FeedBackRequest(int userId, String content) {
		this.userId = userId;
		this.content = content;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}

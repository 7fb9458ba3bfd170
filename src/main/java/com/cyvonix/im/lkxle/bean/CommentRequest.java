/*
 * Request body for listing comments about a user. It carries the user id plus the page and size
 * paging values, given through the three-argument constructor or the setters.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 查询对我的评价（comment.list）
 */
public class CommentRequest {
	private int userId;
	private int page;
	private int size;

	public CommentRequest() {
	}

	public CommentRequest(int userId, int page, int size) {
		this.userId = userId;
		this.page = page;
		this.size = size;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}
}

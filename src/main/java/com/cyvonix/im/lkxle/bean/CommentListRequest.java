/*
 * Carries the user id, answer id and paging values for a comment-list query as primitive ints, so
 * unset values read as 0.
 */
package com.cyvonix.im.lkxle.bean;

public class CommentListRequest {
	private int userId;
	private int answerId;
	private int page;
	private int size;

	public CommentListRequest() {
		super();
	}

	/**
	 * All four parameters are ints in the order userId, answerId, page, size, so a misordered call
	 * still compiles.
	 */
	public CommentListRequest(int userId, int answerId, int page, int size) {
		super();
		this.userId = userId;
		this.answerId = answerId;
		this.page = page;
		this.size = size;
	}

	public int getAnswerId() {
		return answerId;
	}

	public int getPage() {
		return page;
	}

	public int getSize() {
		return size;
	}

	public int getUserId() {
		return userId;
	}

	public void setAnswerId(int answerId) {
		this.answerId = answerId;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "CommentListRequest [userId=" + userId + ", answerId=" + answerId + ", page=" + page + ", size=" + size
				+ "]";
	}

}

/*
 * Bundles a user id, a page number, a page size and a finished flag into one request; nothing here
 * checks that page or size is positive.
 */
package com.cyvonix.im.lkxle.bean;

public class HomeScheduleRequest {
	private int userId;
	private int page;
	private int size;
	private boolean finished;

	/**
	 * Leaves every field at its default: userId, page and size are 0 and finished is false.
	 */
	public HomeScheduleRequest() {
		super();
	}

	public HomeScheduleRequest(int userId, int page, int size, boolean finished) {
		super();
		this.userId = userId;
		this.page = page;
		this.size = size;
		this.finished = finished;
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

	public boolean isFinished() {
		return finished;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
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
		return "HomeScheduleRequest [userId=" + userId + ", page=" + page
				+ ", size=" + size + ", finished=" + finished + "]";
	}

}

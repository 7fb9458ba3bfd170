/*
 * Paging request for typical cases, filtered by a user and a lawyer id. It has a page number and a
 * page size.
 */
package com.cyvonix.im.lkxle.bean;

public class TypicalCaseRequest {
	/**
	 * All four fields are primitive int, so any value that is never set is 0, never null. The
	 * class does not check whether page counts from 0 or from 1, and it does not reject a size of
	 * 0 or a negative size.
	 */
	private int userId;
	private int lawyerId;
	private int page;
	private int size;

	public TypicalCaseRequest() {
	}

	public TypicalCaseRequest(int userId, int lawyerId, int page, int size) {
		this.userId = userId;
		this.lawyerId = lawyerId;
		this.page = page;
		this.size = size;
	}

	public int getLawyerId() {
		return lawyerId;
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

	public void setLawyerId(int lawyerId) {
		this.lawyerId = lawyerId;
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
		return "TypicalCaseRequest [userId=" + userId + ", lawyerId="
				+ lawyerId + ", page=" + page + ", size=" + size + "]";
	}

}

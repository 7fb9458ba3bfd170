/*
 * Carries the paging and filter values for a case-list query as five primitive ints, so any field
 * left unset reads as 0, never null.
 */
package com.cyvonix.im.lkxle.bean;

public class CaseListRequest {
	private int userId;
	private int lawyerId;
	private int page;
	private int size;
	private int type;

	/**
	 * Leaves every field at 0; callers using this form set the values through the setters
	 * afterwards.
	 */
	public CaseListRequest() {
		super();
	}

	/**
	 * All five parameters are ints, so passing them in the wrong order still compiles; the order
	 * is userId, lawyerId, page, size, type, e.g. new CaseListRequest(5, 0, 1, 20, 2) sets userId
	 * 5, page 1, size 20.
	 */
	public CaseListRequest(int userId, int lawyerId, int page, int size, int type) {
		super();
		this.userId = userId;
		this.lawyerId = lawyerId;
		this.page = page;
		this.size = size;
		this.type = type;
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

	public int getType() {
		return type;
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

	public void setType(int type) {
		this.type = type;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "CaseListRequest [userId=" + userId + ", lawyerId=" + lawyerId + ", page=" + page + ", size=" + size
				+ ", type=" + type + "]";
	}

}

/*
 * Holds the parameters for a paged case query: the user, the lawyer, a page number and a page
 * size.
 */
package com.cyvonix.im.lkxle.bean;

public class V3CaseRequest{
	
	/**
	 * 用户ID
	 */
	private int userId;
	
	/**
	 * 律师ID
	 */
	private int lawyerId;
	
	/**
	 * 页码
	 */
	private int page;
	
	/**
	 * 每页条数
	 */
	private int size;
	
	
	public V3CaseRequest(){
		super();
	}
	
	/**
	 * Arguments go in the order user, lawyer, page, size. None is checked, so a zero or negative
	 * page or size is stored as given.
	 */
	public V3CaseRequest(int userId,int lawyerId, int page, int size) {
		super();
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
		return "V3CaseRequest [userId=" + userId + ", lawyerId=" + lawyerId
				+ ", page=" + page + ", size=" + size + "]";
	}

	
	
}

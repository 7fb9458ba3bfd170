/*
 * Search query for one user: a keyword, an int query type, and page and size values.
 */
package com.cyvonix.im.lkxle.bean;

public class SearchRequest {

	private int userId;
	private String keyWord;
	/**
	 * queryType, page and size are plain ints with no range checks. A no-arg instance has all
	 * three at 0 and keyWord null.
	 */
	private int queryType;
	private int page;
	private int size;
	
	public SearchRequest() {
	}
	
	/**
	 * The order is userId, keyWord, queryType, page, size. The last three are all int, so mixing
	 * them up still compiles.
	 */
	public SearchRequest(int userId, String keyWord, int queryType, int page,
			int size) {
		this.userId = userId;
		this.keyWord = keyWord;
		this.queryType = queryType;
		this.page = page;
		this.size = size;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public int getPage() {
		return page;
	}

	public int getQueryType() {
		return queryType;
	}

	public int getSize() {
		return size;
	}
	
	public int getUserId() {
		return userId;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setQueryType(int queryType) {
		this.queryType = queryType;
	}

	public void setSize(int size) {
		this.size = size;
	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "SearchRequest [userId=" + userId + ", keyWord=" + keyWord
				+ ", queryType=" + queryType + ", page=" + page + ", size="
				+ size + "]";
	}
	
}

/*
 * A paging and filter request for a lawyer list: who is asking, which page and page size, a type
 * code and a search keyword.
 */
package com.cyvonix.im.lkxle.bean;

public class LawyerListRequest {
	
	/**
	 * The numeric fields are primitive ints, so the no-arg constructor leaves userId, page and
	 * size at 0, not null.
	 */
	private int userId;
	private int page;
	private int size;
	/**
	 * Strings stay null when unset, and this class applies no default or check to them.
	 */
	private String typeCode;
	private String keyWord;
	
	
	public LawyerListRequest(){
		
	}
	
	
	/**
	 * The arguments are positional: userId, page, size, then typeCode and keyWord. Swapping page
	 * and size compiles without error because both are ints.
	 */
	public LawyerListRequest(int userId, int page, int size,String typeCode,String keyWord){
		this.userId=userId;
		this.page=page;
		this.size=size;
		this.typeCode=typeCode;
		this.keyWord=keyWord;
	}
	
	
	public String getKeyWord() {
		return keyWord;
	}
	public int getPage() {
		return page;
	}
	
	public int getSize() {
		return size;
	}
	public String getTypeCode() {
		return typeCode;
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
	
	
	public void setSize(int size) {
		this.size = size;
	}
	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}


	public void setUserId(int userId) {
		this.userId = userId;
	}


	@Override
	public String toString() {
		return "LawyerListRequest [userId=" + userId + ", page=" + page + ", size=" + size + ", typeCode=" + typeCode
				+ ", keyWord=" + keyWord + "]";
	}
	
	
	
	
	

}

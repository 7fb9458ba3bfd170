/*
 * Holds the paging, scope and filter parameters of a question list query as plain fields with
 * accessors.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * @Description 问题列表请求
 *
 */
public class QuestionListRequest {
	/**
	 * userId is a String here, unlike the int user id in QuesUpdateRequest.
	 */
	private String userId; 
	/**
	 * page and size are primitive int with no range check, so they are 0 when left unset.
	 */
	private int page;	//当前页码数
	private int size;	//每页大小
	private boolean self; //是否只显示与自己有关的问题
	private String locationCode; //地域编码
	private String typeCode;  //类型编码
	/**
	 * keyWord is not a constructor argument; it stays null unless setKeyWord is called.
	 */
	private String keyWord;

	public QuestionListRequest() {
		super();
	}
	
	public QuestionListRequest(String userId, int page, int size, boolean self,
			String locationCode, String typeCode) {
		super();
		this.userId = userId;
		this.page = page;
		this.size = size;
		this.self = self;
		this.locationCode = locationCode;
		this.typeCode = typeCode;
	}
	
	public String getKeyWord() {
		return keyWord;
	}

	public String getLocationCode() {
		return locationCode;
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
	public String getUserId() {
		return userId;
	}
	/**
	 * Named isSelf rather than getSelf, the JavaBeans form for a boolean, so bean tools see the
	 * property as self.
	 */
	public boolean isSelf() {
		return self;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public void setLocationCode(String locationCode) {
		this.locationCode = locationCode;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setSelf(boolean self) {
		this.self = self;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "QuestionListRequest [userId=" + userId + ", page=" + page
				+ ", size=" + size + ", self=" + self + ", locationCode="
				+ locationCode + ", typeCode=" + typeCode + ", keyWord="
				+ keyWord + "]";
	}
	
}

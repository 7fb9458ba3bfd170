/*
 * Response for a paged case query. It adds the total count, total pages, current page and a list
 * of V3CaseMain records to the code and message held by BaseResponse. The three constructors cover
 * an empty response, a code and message only, and a full page of results.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

/**
 * 
 * 根据律所案件查询请求响应实体类<br/>
 *
 */
public class V3CaseResponse extends BaseResponse{
	
	/**
	 * 总条数
	 */
	private int totalNum;
	
	/**
	 * 总页数
	 */
	private int totalPage;
	
	/**
	 * 当前页
	 */
	private int currentPage;
	
	/**
	 * 案件集合
	 */
	private List<V3CaseMain> caseList;
	
	public V3CaseResponse(){
		super();
	}
	
	/**
	 * Passes code and message to BaseResponse; the paging ints stay 0 and caseList stays null.
	 */
	public V3CaseResponse(String code, String message) {
		super(code, message);
	}

	public V3CaseResponse(String code, String message, int totalNum,
			int totalPage, int currentPage, List<V3CaseMain> caseList) {
		super(code, message);
		this.totalNum = totalNum;
		this.totalPage = totalPage;
		this.currentPage = currentPage;
		this.caseList = caseList;
	}

	public List<V3CaseMain> getCaseList() {
		return caseList;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setCaseList(List<V3CaseMain> caseList) {
		this.caseList = caseList;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	@Override
	public String toString() {
		return "V3CaseResponse [totalNum=" + totalNum + ", totalPage="
				+ totalPage + ", currentPage=" + currentPage + ", caseList="
				+ caseList + "]";
	}
	
	
	
	
}

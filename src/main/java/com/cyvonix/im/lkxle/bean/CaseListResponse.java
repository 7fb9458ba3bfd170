/*
 * Returns one page of BCase entries together with paging totals, on top of the code and message
 * held by BaseResponse. The constructors fill either only the status or the status plus the full
 * page.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class CaseListResponse extends BaseResponse {

	private int totalNum;

	private int currentPage;

	private int totalPage;

	private List<BCase> caseList;

	public CaseListResponse() {
		super();
	}

	/**
	 * Sets only code and message; totals and currentPage stay 0 and caseList stays null.
	 */
	public CaseListResponse(String code, String message) {
		super(code, message);
	}

	/**
	 * The argument order is currentPage, totalPage, totalNum, which differs from the field order;
	 * all three are ints, so a swap compiles silently.
	 */
	public CaseListResponse(String code, String message, int currentPage, int totalPage, int totalNum,
			List<BCase> caseList) {
		super(code, message);
		this.currentPage = currentPage;
		this.totalPage = totalPage;
		this.totalNum = totalNum;
		this.caseList = caseList;
	}

	public List<BCase> getCaseList() {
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

	public void setCaseList(List<BCase> caseList) {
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

	/**
	 * Prints the paging fields and the list, but nothing from BaseResponse.
	 */
	@Override
	public String toString() {
		return "CaseListResponse [currentPage=" + currentPage + ", totalPage=" + totalPage + ", totalNum=" + totalNum
				+ ", caseList=" + caseList + "]";
	}

}

/*
 * Mirrors CaseListResponse, but its list holds MainCaseVO entries. It declares no constructors, so
 * every field is filled through setters and the counters start at 0.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class CaseListResponseV2 extends BaseResponse {

	private int totalNum;

	private int currentPage;

	private int totalPage;

	private List<MainCaseVO> caseList;

	public List<MainCaseVO> getCaseList() {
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

	public void setCaseList(List<MainCaseVO> caseList) {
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
	 * The list is printed through each MainCaseVO's toString; fields from BaseResponse are left
	 * out.
	 */
	@Override
	public String toString() {
		return "CaseListResponseV2 [currentPage=" + currentPage + ", totalPage=" + totalPage + ", totalNum=" + totalNum
				+ ", caseList=" + caseList + "]";
	}

}

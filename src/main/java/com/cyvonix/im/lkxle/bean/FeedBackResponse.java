/*
 * Carries a result code and message, paging figures and one list of BFeedBack items, set through
 * the six-argument constructor or the setters. Nothing here checks that currentPage, totalPage and
 * totalNum agree with each other or with the list size.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class FeedBackResponse {
	private String reMsg;
	private String reCode;
	private int currentPage;
	private int totalPage;
	private int totalNum;
	private List<BFeedBack> feedbacks;
	
	
	public FeedBackResponse() {
		super();
	}


	/**
	 * Takes reCode before reMsg, the opposite of the field order and of toString, so swapped
	 * string arguments still compile without error.
	 */
	public FeedBackResponse(String reCode, String reMsg, int currentPage,
			int totalPage, int totalNum, List<BFeedBack> feedbacks) {
		super();
		this.reCode = reCode;
		this.reMsg = reMsg;
		this.currentPage = currentPage;
		this.totalPage = totalPage;
		this.totalNum = totalNum;
		this.feedbacks = feedbacks;
	}


	/**
	 * Unset int fields such as this one read 0, not null, so an empty response and a real zero
	 * look alike.
	 */
	public int getCurrentPage() {
		return currentPage;
	}


	public List<BFeedBack> getFeedbacks() {
		return feedbacks;
	}


	public String getReCode() {
		return reCode;
	}

	public String getReMsg() {
		return reMsg;
	}


	public int getTotalNum() {
		return totalNum;
	}


	public int getTotalPage() {
		return totalPage;
	}


	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}


	public void setFeedbacks(List<BFeedBack> feedbacks) {
		this.feedbacks = feedbacks;
	}


	public void setReCode(String reCode) {
		this.reCode = reCode;
	}
	

	public void setReMsg(String reMsg) {
		this.reMsg = reMsg;
	}


	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}


	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}


	@Override
	public String toString() {
		return "FeedBackResponse [reMsg=" + reMsg + ", reCode=" + reCode
				+ ", currentPage=" + currentPage + ", totalPage=" + totalPage
				+ ", totalNum=" + totalNum + ", feedbacks=" + feedbacks + "]";
	}
}

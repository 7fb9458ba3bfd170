/*
 * Returns a list of Question items with its own reCode and reMsg status fields, and does not
 * extend BaseResponse as the other responses here do.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

/**
 * @Description 问题返回 
 *
 */
public class QuestionListResponse {
	/**
	 * reCode is a primitive int, so a response made with the no-argument constructor reports 0.
	 */
	private int reCode;
	private String reMsg;
	/**
	 * Both page values are stored as given; nothing checks that currentPage does not exceed
	 * totalPage, or that questions matches the page.
	 */
	private int totalPage; //全部页数   
	private int currentPage; //  当前页码数
	private List<Question> questions;

	public QuestionListResponse() {
		super();
	}
	public QuestionListResponse(int reCode, String reMsg, int totalPage,
			int currentPage, List<Question> questions) {
		super();
		this.reCode = reCode;
		this.reMsg = reMsg;
		this.totalPage = totalPage;
		this.currentPage = currentPage;
		this.questions = questions;
	}
	
	public int getCurrentPage() {
		return currentPage;
	}

	public List<Question> getQuestions() {
		return questions;
	}
	public int getReCode() {
		return reCode;
	}

	public String getReMsg() {
		return reMsg;
	}
	public int getTotalPage() {
		return totalPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setQuestions(List<Question> questions) {
		this.questions = questions;
	}

	public void setReCode(int reCode) {
		this.reCode = reCode;
	}

	public void setReMsg(String reMsg) {
		this.reMsg = reMsg;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	@Override
	public String toString() {
		return "QuestionListResponse [reCode=" + reCode + ", reMsg=" + reMsg
				+ ", totalPage=" + totalPage + ", currentPage=" + currentPage
				+ ", questions=" + questions + "]";
	}

}

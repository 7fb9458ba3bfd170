/*
 * Request body asking for one consultation's detail, picked by questionId, on behalf of the user
 * in userId. Both are ints that default to 0.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 咨询详情（ques.detail）
 */
public class QuestionDetailRequest {
	private int userId;
	private int questionId;

	public QuestionDetailRequest() {
	}

	public QuestionDetailRequest(int userId, int questionId) {
		this.userId = userId;
		this.questionId = questionId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}
}

/*
 * Request holder for posting a comment. It links the commenting user to a lawyer, a question and
 * an answer by their int ids, plus the comment text.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 添加 评论 请求
 */
public class SaveCommentRequest {
	/**
	 * 用户id
	 */
	private int userId;
	/**
	 * 要评论的律师id
	 */
	private int lawyerId;
	/**
	 * 提问id
	 */
	private int questionId;
	/**
	 * 答案ID
	 */
	private int answerId;
	/**
	 * 评论
	 */
	private String comment;
	
	/**
	 * The no-arg form leaves all four ids at 0 and comment null, so callers fill it through the
	 * setters.
	 */
	public SaveCommentRequest() {
		
	}
	
	/**
	 * The argument order is userId, lawyerId, questionId, answerId, then comment. The four ids are
	 * all int, so swapping two of them compiles without error.
	 */
	public SaveCommentRequest(int userId, int lawyerId, int questionId,
			int answerId, String comment) {
		this.userId = userId;
		this.lawyerId = lawyerId;
		this.questionId = questionId;
		this.answerId = answerId;
		this.comment = comment;
	}

	public int getAnswerId() {
		return answerId;
	}

	public String getComment() {
		return comment;
	}

	public int getLawyerId() {
		return lawyerId;
	}

	public int getQuestionId() {
		return questionId;
	}

	public int getUserId() {
		return userId;
	}

	public void setAnswerId(int answerId) {
		this.answerId = answerId;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setLawyerId(int lawyerId) {
		this.lawyerId = lawyerId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "SaveCommentRequest [userId=" + userId + ", lawyerId="
				+ lawyerId + ", questionId=" + questionId + ", answerId="
				+ answerId + ", comment=" + comment + "]";
	}
}

/*
 * Carries a user id, a question id, an updateType string and two id and text pairs, answer and
 * addAnswer, with no validation or other logic.
 */
package com.cyvonix.im.lkxle.bean;

public class QuesUpdateRequest {
	/**
	 * All four ids are primitive int, so any id not supplied reads as 0 and cannot be told apart
	 * from a real id of 0.
	 */
	private int userId;
	private int questionId;;
	/**
	 * Free-form String; no set of accepted values is defined or checked here.
	 */
	private String updateType;
	private int answerId;
	private String answer;

	private String addAnswer;
	private int addAnswerId;

	public QuesUpdateRequest() {
		super();
	}
	/**
	 * The two pairs take opposite orders: answerId then answer, but addAnswer then addAnswerId.
	 * Because answer and addAnswer are both String, and the ids are all int, a mix-up between the
	 * pairs still compiles.
	 */
	public QuesUpdateRequest(int userId, int questionId, String updateType,
			int answerId, String answer, String addAnswer, int addAnswerId) {
		super();
		this.userId = userId;
		this.questionId = questionId;
		this.updateType = updateType;
		this.answerId = answerId;
		this.answer = answer;
		this.addAnswer = addAnswer;
		this.addAnswerId = addAnswerId;
	}

	public String getAddAnswer() {
		return addAnswer;
	}

	public int getAddAnswerId() {
		return addAnswerId;
	}

	public String getAnswer() {
		return answer;
	}

	public int getAnswerId() {
		return answerId;
	}

	public int getQuestionId() {
		return questionId;
	}

	public String getUpdateType() {
		return updateType;
	}

	public int getUserId() {
		return userId;
	}

	public void setAddAnswer(String addAnswer) {
		this.addAnswer = addAnswer;
	}

	public void setAddAnswerId(int addAnswerId) {
		this.addAnswerId = addAnswerId;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setAnswerId(int answerId) {
		this.answerId = answerId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public void setUpdateType(String updateType) {
		this.updateType = updateType;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "QuesUpdateRequest [userId=" + userId + ", questionId="
				+ questionId + ", updateType=" + updateType + ", answerId="
				+ answerId + ", answer=" + answer + ", addAnswer=" + addAnswer
				+ ", addAnswerId=" + addAnswerId + "]";
	}



}

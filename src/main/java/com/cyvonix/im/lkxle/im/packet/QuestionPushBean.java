/*
 * Carries one question push: which event it reports, the question's id and text, the answer, and
 * the asking user and replying lawyer strings. Either the full constructor fills every field at
 * once, or the empty constructor and the setters fill them one by one.
 */
package com.cyvonix.im.lkxle.im.packet;

public class QuestionPushBean {

	/**
	 * The four type codes are strings, not ints, so a type holding one must be compared with
	 * equals; setType accepts any string and does not check it against them.
	 */
	public static final String NEW_ASK = "1";

	public static final String NEW_ADD_ASK = "2";

	public static final String NEW_REPLY = "3";

	public static final String NEW_ADD_REPLY = "4";

	private String type;

	/**
	 * A primitive int, so it reads as 0 until it is set.
	 */
	private int questionId;

	private String question;

	private String answer;

	private String quesUser;

	private String replyLawyer;

	public QuestionPushBean() {

	}

	public QuestionPushBean(String type, int questionId, String question,
			String answer, String quesUser, String replyLawyer) {
		super();
		this.type = type;
		this.questionId = questionId;
		this.question = question;
		this.answer = answer;
		this.quesUser = quesUser;
		this.replyLawyer = replyLawyer;
	}

	public String getAnswer() {
		return answer;
	}

	public String getQuesUser() {
		return quesUser;
	}

	public String getQuestion() {
		return question;
	}

	public int getQuestionId() {
		return questionId;
	}

	public String getReplyLawyer() {
		return replyLawyer;
	}

	public String getType() {
		return type;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setQuesUser(String quesUser) {
		this.quesUser = quesUser;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public void setReplyLawyer(String replyLawyer) {
		this.replyLawyer = replyLawyer;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "QuestionPushBean [type=" + type + ", questionId=" + questionId
				+ ", question=" + question + ", answer=" + answer
				+ ", quesUser=" + quesUser + ", replyLawyer=" + replyLawyer
				+ "]";
	}

}

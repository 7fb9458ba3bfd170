/*
 * Holds one question together with its single answer, the names and id of the lawyers involved and
 * three Integer status codes, as a plain bean with only the default constructor. Each of the
 * thirteen fields has a getter and a setter, and toString prints them all.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.Date;

/**
 * @Description 问题
 *
 */
public class Question {
	/**
	 * questionId and answerId are primitive int, so an unset answerId reads as 0, while
	 * toLawyerId, flag, flag2 and state are Integer and read null until set.
	 */
	private int questionId; //问题id
	private String questionTitle; //问题标题
	private String questionDescription; //问题内容
	private Date questionTime;  //提问时间
	private int answerId; //回答id
	private String answer; //回答内容
	/**
	 * questionTime and replyTime are independent Date references; nothing requires the reply to
	 * follow the question, and the getters return the stored objects, not copies.
	 */
	private Date replyTime;    //回答时间
	private String lawyerName;  //提问人
	private String toLawyerName; //回答人
	private Integer toLawyerId;
	/**
	 * The codes are stored as given: no setter rejects values outside those listed, and nothing
	 * keeps flag, flag2 and state consistent with each other or with whether an answer is present.
	 */
	private Integer flag; //该字段代表当前律师对此问题的状态（为0即为没有回过,为1即为回过,为2:是自己提的问）
	private Integer flag2;  //该字段代表是否是对当前律师提的问题，为1即为是
	private Integer state;  //该字段代表问题状态（0,未解决 1:待律师解决,2:已解决，3:律师款未退除）

	public String getAnswer() {
		return answer;
	}
	public int getAnswerId() {
		return answerId;
	}
	public Integer getFlag() {
		return flag;
	}
	public Integer getFlag2() {
		return flag2;
	}
	public String getLawyerName() {
		return lawyerName;
	}
	public String getQuestionDescription() {
		return questionDescription;
	}
	public int getQuestionId() {
		return questionId;
	}
	public Date getQuestionTime() {
		return questionTime;
	}
	public String getQuestionTitle() {
		return questionTitle;
	}
	public Date getReplyTime() {
		return replyTime;
	}
	public Integer getState() {
		return state;
	}
	public Integer getToLawyerId() {
		return toLawyerId;
	}
	public String getToLawyerName() {
		return toLawyerName;
	}
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	public void setAnswerId(int answerId) {
		this.answerId = answerId;
	}
	public void setFlag(Integer flag) {
		this.flag = flag;
	}
	public void setFlag2(Integer flag2) {
		this.flag2 = flag2;
	}
	public void setLawyerName(String lawyerName) {
		this.lawyerName = lawyerName;
	}
	public void setQuestionDescription(String questionDescription) {
		this.questionDescription = questionDescription;
	}
	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}
	public void setQuestionTime(Date questionTime) {
		this.questionTime = questionTime;
	}
	public void setQuestionTitle(String questionTitle) {
		this.questionTitle = questionTitle;
	}
	public void setReplyTime(Date replyTime) {
		this.replyTime = replyTime;
	}
	public void setState(Integer state) {
		this.state = state;
	}
	public void setToLawyerId(Integer toLawyerId) {
		this.toLawyerId = toLawyerId;
	}	
	public void setToLawyerName(String toLawyerName) {
		this.toLawyerName = toLawyerName;
	}

	@Override
	public String toString() {
		return "Question [questionId=" + questionId + ", questionTitle="
				+ questionTitle + ", questionDescription="
				+ questionDescription + ", questionTime=" + questionTime
				+ ", answerId=" + answerId + ", answer=" + answer
				+ ", replyTime=" + replyTime + ", lawyerName=" + lawyerName
				+ ", toLawyerName=" + toLawyerName + ", toLawyerId="
				+ toLawyerId + ", flag=" + flag + ", flag2=" + flag2
				+ ", state=" + state + "]";
	}

	
}

/*
 * Holds ids and names for a user and a lawyer, question and answer ids, comment text, a star
 * rating and a time, with one getter and one setter per field and a toString that prints every
 * field. The object fields start as null, but starLevel is a primitive float and starts at 0.0.
 */
package com.cyvonix.im.lkxle.bean;

import java.sql.Date;

/**
 * 评论model
 * 
 */
public class CommentVO {

	// 评论id
	private Integer commentId;
	// 评论用户id
	private Integer userId;
	// 用户名
	private String userName;
	// 律师id
	private Integer lawyerId;
	// 律师名
	private String lawyerName;
	// 问题id
	private Integer questionId;
	// 回复id
	private Integer answerId;
	// 评论
	private String comment;
	// 评论星级
	private float starLevel;
	// 评论时间
	private Date commentTime;
	public Integer getAnswerId() {
		return answerId;
	}
	public String getComment() {
		return comment;
	}
	public Integer getCommentId() {
		return commentId;
	}
	public Date getCommentTime() {
		return commentTime;
	}
	public Integer getLawyerId() {
		return lawyerId;
	}
	public String getLawyerName() {
		return lawyerName;
	}
	public Integer getQuestionId() {
		return questionId;
	}
	/**
	 * Returns 0.0 when the rating was never set, so an unset rating reads the same as a real zero
	 * rating.
	 */
	public float getStarLevel() {
		return starLevel;
	}
	public Integer getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setAnswerId(Integer answerId) {
		this.answerId = answerId;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setCommentId(Integer commentId) {
		this.commentId = commentId;
	}
	/**
	 * commentTime is a java.sql.Date, whose toString prints only year-month-day, so toString here
	 * shows no time of day.
	 */
	public void setCommentTime(Date commentTime) {
		this.commentTime = commentTime;
	}
	public void setLawyerId(Integer lawyerId) {
		this.lawyerId = lawyerId;
	}
	public void setLawyerName(String lawyerName) {
		this.lawyerName = lawyerName;
	}
	public void setQuestionId(Integer questionId) {
		this.questionId = questionId;
	}
	public void setStarLevel(float starLevel) {
		this.starLevel = starLevel;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	@Override
	public String toString() {
		return "CommentVO [commentId=" + commentId + ", userId=" + userId
				+ ", userName=" + userName + ", lawyerId=" + lawyerId
				+ ", lawyerName=" + lawyerName + ", questionId=" + questionId
				+ ", answerId=" + answerId + ", comment=" + comment
				+ ", starLevel=" + starLevel + ", commentTime=" + commentTime
				+ "]";
	}

	
	
}

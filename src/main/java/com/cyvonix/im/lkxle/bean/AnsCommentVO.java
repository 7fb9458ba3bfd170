/*
 * Holds one comment on an answer, pairing the commenter's user and lawyer ids and names with the
 * question and answer it belongs to. There is only the implicit default constructor, so every
 * field stays null until its setter runs.
 */
package com.cyvonix.im.lkxle.bean;

import java.sql.Date;

/**
 * 回答的评论类
 */
public class AnsCommentVO {
    /**
     * The ids are boxed Integer, so an id that was never set reads back as null, not 0.
     */
    private Integer commentId;
    private Integer userId;
    private String userName;
    private Integer lawyerId;
    private String lawyerName;
    private Integer questionId;
    private Integer answerId;
    private String comment;
    /**
     * This is java.sql.Date, so the setter accepts no plain java.util.Date; convert one first.
     */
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

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Fields that were never set print as the text null, and commentTime prints in the
        // yyyy-mm-dd form of java.sql.Date, without a time of day.
        return "AnsCommentVO [commentId=" + commentId + ", userId=" + userId + ", userName=" + userName + ", lawyerId="
                + lawyerId + ", lawyerName=" + lawyerName + ", questionId=" + questionId + ", answerId=" + answerId
                + ", comment=" + comment + ", commentTime=" + commentTime + "]";
    }
}

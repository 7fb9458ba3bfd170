package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 追问和回复
 */
public class AddQuesVO implements Serializable {
    /**
     * The ids are ints and read 0 until set. AddAnswer is Serializable as well, so a serialized
     * AddQuesVO carries its nested reply with it.
     */
    private int addQuesId;
    private int userId;
    private int answerId;
    private String additionalQuestion;
    private Date additionalTime;
    /**
     * The reply to this follow-up question. It is null when none was set, and toString then prints
     * null in its place.
     */
    private AddAnswer addAnswer;

    public AddQuesVO() {
        super();
    }

    /**
     * The AddAnswer and the Date are stored by reference, so later changes to either object show
     * through this one.
     */
    public AddQuesVO(int addQuesId, int userId, int answerId, String additionalQuestion, Date additionalTime,
            AddAnswer addAnswer) {
        super();
        this.addQuesId = addQuesId;
        this.userId = userId;
        this.answerId = answerId;
        this.additionalQuestion = additionalQuestion;
        this.additionalTime = additionalTime;
        this.addAnswer = addAnswer;
    }

    /**
     * @return the addAnswer
     */
    public AddAnswer getAddAnswer() {
        return addAnswer;
    }

    /**
     * @return the addQuesId
     */
    public int getAddQuesId() {
        return addQuesId;
    }

    /**
     * @return the additionalQuestion
     */
    public String getAdditionalQuestion() {
        return additionalQuestion;
    }

    /**
     * @return the additionalTime
     */
    public Date getAdditionalTime() {
        return additionalTime;
    }

    /**
     * @return the answerId
     */
    public int getAnswerId() {
        return answerId;
    }

    /**
     * @return the userId
     */
    public int getUserId() {
        return userId;
    }

    /**
     * @param addAnswer
     *            the addAnswer to set
     */
    public void setAddAnswer(AddAnswer addAnswer) {
        this.addAnswer = addAnswer;
    }

    /**
     * @param addQuesId
     *            the addQuesId to set
     */
    public void setAddQuesId(int addQuesId) {
        this.addQuesId = addQuesId;
    }

    /**
     * @param additionalQuestion
     *            the additionalQuestion to set
     */
    public void setAdditionalQuestion(String additionalQuestion) {
        this.additionalQuestion = additionalQuestion;
    }

    /**
     * @param additionalTime
     *            the additionalTime to set
     */
    public void setAdditionalTime(Date additionalTime) {
        this.additionalTime = additionalTime;
    }

    /**
     * @param answerId
     *            the answerId to set
     */
    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    /**
     * @param userId
     *            the userId to set
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Embeds AddAnswer.toString for the nested reply, so the output holds one bracketed block
     * inside another.
     */
    @Override
    public String toString() {
        return "AddQuesVO [addQuesId=" + addQuesId + ", userId=" + userId + ", answerId=" + answerId
                + ", additionalQuestion=" + additionalQuestion + ", additionalTime=" + additionalTime + ", addAnswer="
                + addAnswer + "]";
    }

}

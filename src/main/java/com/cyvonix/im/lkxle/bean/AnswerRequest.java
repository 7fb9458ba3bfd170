package com.cyvonix.im.lkxle.bean;

/**
 * 回复请求类
 */
public class AnswerRequest {
    /**
     * Holds two sets of reply fields: questionId with answer, and addQuesId with additionalAnswer,
     * plus the additional flag. Nothing in this class ties the flag to which set is filled.
     */
    private int userId;
    private int lawyerId;
    private int questionId;
    /**
     * This is a boolean, so it is false unless set. Its getter is isAdditional, not getAdditional.
     */
    private boolean additional;
    private String answer;
    /**
     * This is an int, so it reads 0 when no follow-up id was given.
     */
    private int addQuesId;
    private String additionalAnswer;

    public AnswerRequest() {
        super();
    }

    /**
     * Seven arguments with ints and Strings interleaved. answer and additionalAnswer are both
     * Strings, so passing them swapped still compiles.
     */
    public AnswerRequest(int userId, int lawyerId, int questionId, boolean additional, String answer, int addQuesId,
            String additionalAnswer) {
        super();
        this.userId = userId;
        this.lawyerId = lawyerId;
        this.questionId = questionId;
        this.additional = additional;
        this.answer = answer;
        this.addQuesId = addQuesId;
        this.additionalAnswer = additionalAnswer;
    }

    /**
     * @return the addQuesId
     */
    public int getAddQuesId() {
        return addQuesId;
    }

    /**
     * @return the additionalAnswer
     */
    public String getAdditionalAnswer() {
        return additionalAnswer;
    }

    /**
     * @return the answer
     */
    public String getAnswer() {
        return answer;
    }

    /**
     * @return the lawyerId
     */
    public int getLawyerId() {
        return lawyerId;
    }

    /**
     * @return the questionId
     */
    public int getQuestionId() {
        return questionId;
    }

    /**
     * @return the userId
     */
    public int getUserId() {
        return userId;
    }

    /**
     * @return the additional
     */
    public boolean isAdditional() {
        return additional;
    }

    /**
     * @param addQuesId
     *            the addQuesId to set
     */
    public void setAddQuesId(int addQuesId) {
        this.addQuesId = addQuesId;
    }

    /**
     * @param additional
     *            the additional to set
     */
    public void setAdditional(boolean additional) {
        this.additional = additional;
    }

    /**
     * @param additionalAnswer
     *            the additionalAnswer to set
     */
    public void setAdditionalAnswer(String additionalAnswer) {
        this.additionalAnswer = additionalAnswer;
    }

    /**
     * @param answer
     *            the answer to set
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * @param lawyerId
     *            the lawyerId to set
     */
    public void setLawyerId(int lawyerId) {
        this.lawyerId = lawyerId;
    }

    /**
     * @param questionId
     *            the questionId to set
     */
    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    /**
     * @param userId
     *            the userId to set
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "AnswerRequest [userId=" + userId + ", lawyerId=" + lawyerId + ", questionId=" + questionId
                + ", additional=" + additional + ", answer=" + answer + ", addQuesId=" + addQuesId
                + ", additionalAnswer=" + additionalAnswer + "]";
    }
}

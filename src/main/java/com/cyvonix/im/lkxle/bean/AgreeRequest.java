package com.cyvonix.im.lkxle.bean;

/**
 * 记录点赞信息
 */
public class AgreeRequest {
    /**
     * The ids are Strings here, unlike the int and Integer ids in the other beans. The only
     * constructor takes all three ids, so there is no no-argument form. There is no toString
     * either.
     */
    private String userId;
    private String lawyerId;
    private String answerId;

    public AgreeRequest(String userId, String lawyerId, String answerId) {
        this.userId = userId;
        this.lawyerId = lawyerId;
        this.answerId = answerId;
    }

    /**
     * @return the answerId
     */
    public String getAnswerId() {
        return answerId;
    }

    /**
     * @return the lawyerId
     */
    public String getLawyerId() {
        return lawyerId;
    }

    /**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param answerId
     *            the answerId to set
     */
    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    /**
     * @param lawyerId
     *            the lawyerId to set
     */
    public void setLawyerId(String lawyerId) {
        this.lawyerId = lawyerId;
    }

    /**
     * @param userId
     *            the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}

package com.cyvonix.im.lkxle.bean;

/**
 * 新增案例笔记请求类
 */
public class AddNotePutBean {
    /**
     * Unlike the other case beans, this one carries no type id. A note is addressed only by caseId
     * and stepId, and every field starts null.
     */
    private Integer userId;
    private Integer caseId;
    private Integer stepId;
    private String content;

    public AddNotePutBean() {
        super();
    }

    /**
     * Arguments are stored as given. Nothing here checks that content is non-empty or that stepId
     * belongs to caseId.
     */
    public AddNotePutBean(Integer userId, Integer caseId, Integer stepId, String content) {
        super();
        this.userId = userId;
        this.caseId = caseId;
        this.stepId = stepId;
        this.content = content;
    }

    /**
     * @return the caseId
     */
    public Integer getCaseId() {
        return caseId;
    }

    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * @return the stepId
     */
    public Integer getStepId() {
        return stepId;
    }

    /**
     * @return the userId
     */
    public Integer getUserId() {
        return userId;
    }

    /**
     * @param caseId
     *            the caseId to set
     */
    public void setCaseId(Integer caseId) {
        this.caseId = caseId;
    }

    /**
     * @param content
     *            the content to set
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @param stepId
     *            the stepId to set
     */
    public void setStepId(Integer stepId) {
        this.stepId = stepId;
    }

    /**
     * @param userId
     *            the userId to set
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "AddNotePutBean [userId=" + userId + ", caseId=" + caseId + ", stepId=" + stepId + ", content="
                + content + "]";
    }
}

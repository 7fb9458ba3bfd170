package com.cyvonix.im.lkxle.bean;

/**
 * 添加案例步骤请求类
 */
public class AddStepPutBean {
    private Integer userId;
    private Integer caseId;
    private Integer stepTypeId;
    /**
     * caseNo is a String, kept apart from the Integer caseId.
     */
    private String caseNo;
    private String content;
    /**
     * stepTime is kept as a String, and no format is imposed or parsed here. Whatever text the
     * caller passes is held unchanged.
     */
    private String stepTime;

    public AddStepPutBean() {
        super();
    }

    /**
     * The argument order is userId, caseId, stepTypeId, caseNo, content, stepTime. caseNo, content
     * and stepTime are all Strings, so passing them in the wrong order still compiles.
     */
    public AddStepPutBean(Integer userId, Integer caseId, Integer stepTypeId, String caseNo, String content,
            String stepTime) {
        super();
        this.userId = userId;
        this.caseId = caseId;
        this.stepTypeId = stepTypeId;
        this.caseNo = caseNo;
        this.content = content;
        this.stepTime = stepTime;
    }

    /**
     * @return the caseId
     */
    public Integer getCaseId() {
        return caseId;
    }

    /**
     * @return the caseNo
     */
    public String getCaseNo() {
        return caseNo;
    }

    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * @return the stepTime
     */
    public String getStepTime() {
        return stepTime;
    }

    /**
     * @return the stepTypeId
     */
    public Integer getStepTypeId() {
        return stepTypeId;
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
     * @param caseNo
     *            the caseNo to set
     */
    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    /**
     * @param content
     *            the content to set
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @param stepTime
     *            the stepTime to set
     */
    public void setStepTime(String stepTime) {
        this.stepTime = stepTime;
    }

    /**
     * @param stepTypeId
     *            the stepTypeId to set
     */
    public void setStepTypeId(Integer stepTypeId) {
        this.stepTypeId = stepTypeId;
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
        return "AddStepPutBean [userId=" + userId + ", caseId=" + caseId + ", stepTypeId=" + stepTypeId + ", caseNo="
                + caseNo + ", content=" + content + ", stepTime=" + stepTime + "]";
    }
}

package com.cyvonix.im.lkxle.bean;

/**
 * 添加案例文件请求类
 */
public class AddFilePutBean {
    /**
     * Every field is an object type with no default, so each one is null until set.
     */
    private Integer userId;
    private Integer caseId;
    private Integer stepId;
    private Integer fileTypeId;
    private String content;

    public AddFilePutBean() {
        super();
    }

    /**
     * Arguments are stored as given. Nothing here checks that stepId belongs to caseId or that
     * fileTypeId is set.
     */
    public AddFilePutBean(Integer userId, Integer caseId, Integer stepId, Integer fileTypeId, String content) {
        super();
        this.userId = userId;
        this.caseId = caseId;
        this.stepId = stepId;
        this.fileTypeId = fileTypeId;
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
     * @return the fileTypeId
     */
    public Integer getFileTypeId() {
        return fileTypeId;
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
     * @param fileTypeId
     *            the fileTypeId to set
     */
    public void setFileTypeId(Integer fileTypeId) {
        this.fileTypeId = fileTypeId;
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

    /**
     * content is printed in full, so a long content string makes the whole line long.
     */
    @Override
    public String toString() {
        return "AddFilePutBean [userId=" + userId + ", caseId=" + caseId + ", stepId=" + stepId + ", fileTypeId="
                + fileTypeId + ", content=" + content + "]";
    }
}

package com.cyvonix.im.lkxle.bean;

import java.util.List;

/**
 * 添加标签请求类
 */
public class AddTagPutBean {
    /**
     * Addresses the tags by caseId, stepId and fileId together. Each Integer is null until set.
     */
    private Integer userId;
    private Integer caseId;
    private Integer stepId;
    private Integer fileId;
    private List<Tag> tags;

    public AddTagPutBean() {
        super();
    }

    /**
     * Keeps the caller's tag list itself rather than a copy, so later changes to that list show
     * here.
     */
    public AddTagPutBean(Integer userId, Integer caseId, Integer stepId, Integer fileId, List<Tag> tags) {
        super();
        this.userId = userId;
        this.caseId = caseId;
        this.stepId = stepId;
        this.fileId = fileId;
        this.tags = tags;
    }

    /**
     * @return the caseId
     */
    public Integer getCaseId() {
        return caseId;
    }

    /**
     * @return the fileId
     */
    public Integer getFileId() {
        return fileId;
    }

    /**
     * @return the stepId
     */
    public Integer getStepId() {
        return stepId;
    }

    /**
     * @return the tags
     */
    public List<Tag> getTags() {
        return tags;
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
     * @param fileId
     *            the fileId to set
     */
    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    /**
     * @param stepId
     *            the stepId to set
     */
    public void setStepId(Integer stepId) {
        this.stepId = stepId;
    }

    /**
     * @param tags
     *            the tags to set
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * @param userId
     *            the userId to set
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * tags prints through the list's own toString. A null list prints as null.
     */
    @Override
    public String toString() {
        return "AddTagPutBean [userId=" + userId + ", caseId=" + caseId + ", stepId=" + stepId + ", fileId=" + fileId
                + ", tags=" + tags + "]";
    }
}

package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 添加图片请求类
 */
public class AddImgPutBean implements Serializable {
    /**
     * The class is Serializable, but writing it out succeeds only if the List held in imgs and
     * each Img in it are serializable too. Otherwise writeObject throws NotSerializableException.
     */
    private Integer userId;
    private Integer caseId;
    private Integer stepId;
    private Integer fileId;
    private List<Img> imgs;

    public AddImgPutBean() {
        super();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getImgs.
     */
    public AddImgPutBean(Integer userId, Integer caseId, Integer stepId, Integer fileId, List<Img> imgs) {
        super();
        this.userId = userId;
        this.caseId = caseId;
        this.stepId = stepId;
        this.fileId = fileId;
        this.imgs = imgs;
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
     * @return the imgs
     */
    public List<Img> getImgs() {
        return imgs;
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
     * @param fileId
     *            the fileId to set
     */
    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    /**
     * @param imgs
     *            the imgs to set
     */
    public void setImgs(List<Img> imgs) {
        this.imgs = imgs;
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
     * imgs prints through the list's own toString. A null list prints as null.
     */
    @Override
    public String toString() {
        return "AddImgPutBean [userId=" + userId + ", caseId=" + caseId + ", stepId=" + stepId + ", fileId=" + fileId
                + ", imgs=" + imgs + "]";
    }
}

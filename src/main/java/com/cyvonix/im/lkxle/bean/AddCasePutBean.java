package com.cyvonix.im.lkxle.bean;

/**
 * 创建新案例传递数据
 */
public class AddCasePutBean {
    /**
     * All ids are Integer rather than int, so an unset id stays null instead of reading 0.
     */
    private Integer userId;
    private Integer lawyerId;
    private Integer caseTypeId;
    private String title;
    /**
     * This 0 holds only after the no-argument constructor or until setCompleted is called. The
     * full constructor overwrites it with whatever is passed, null included.
     */
    private Integer completed = 0;
    private String plaintiff;
    private String defendant;

    public AddCasePutBean() {
        super();
    }

    /**
     * Takes caseTypeId in the position where AddCaseRequest takes caseType. Copying between the
     * two classes must map that field by name. AddCaseRequest gives completed no default, so there
     * it stays null rather than 0.
     */
    public AddCasePutBean(Integer userId, Integer lawyerId, Integer caseTypeId, String title, Integer completed,
            String plaintiff, String defendant) {
        super();
        this.userId = userId;
        this.lawyerId = lawyerId;
        this.caseTypeId = caseTypeId;
        this.title = title;
        this.completed = completed;
        this.plaintiff = plaintiff;
        this.defendant = defendant;
    }

    /**
     * @return the caseTypeId
     */
    public Integer getCaseTypeId() {
        return caseTypeId;
    }

    /**
     * @return the completed
     */
    public Integer getCompleted() {
        return completed;
    }

    /**
     * @return the defendant
     */
    public String getDefendant() {
        return defendant;
    }

    /**
     * @return the lawyerId
     */
    public Integer getLawyerId() {
        return lawyerId;
    }

    /**
     * @return the plaintiff
     */
    public String getPlaintiff() {
        return plaintiff;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return the userId
     */
    public Integer getUserId() {
        return userId;
    }

    /**
     * @param caseTypeId
     *            the caseTypeId to set
     */
    public void setCaseTypeId(Integer caseTypeId) {
        this.caseTypeId = caseTypeId;
    }

    /**
     * @param completed
     *            the completed to set
     */
    public void setCompleted(Integer completed) {
        this.completed = completed;
    }

    /**
     * @param defendant
     *            the defendant to set
     */
    public void setDefendant(String defendant) {
        this.defendant = defendant;
    }

    /**
     * @param lawyerId
     *            the lawyerId to set
     */
    public void setLawyerId(Integer lawyerId) {
        this.lawyerId = lawyerId;
    }

    /**
     * @param plaintiff
     *            the plaintiff to set
     */
    public void setPlaintiff(String plaintiff) {
        this.plaintiff = plaintiff;
    }

    /**
     * @param title
     *            the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @param userId
     *            the userId to set
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Any field left unset prints as null.
     */
    @Override
    public String toString() {
        return "AddCasePutBean [userId=" + userId + ", lawyerId=" + lawyerId + ", caseTypeId=" + caseTypeId + ", title="
                + title + ", completed=" + completed + ", plaintiff=" + plaintiff + ", defendant=" + defendant + "]";
    }
}

package com.cyvonix.im.lkxle.bean;

/**
 * 新增案例请求类
 */
public class AddCaseRequest {
    /**
     * These are the same fields as AddCasePutBean, but the type field is named caseType and
     * completed has no default. A request built with the no-argument constructor therefore carries
     * null for completed, not 0. There is no toString, so logging an instance prints only the
     * class name and hash.
     */
    private Integer userId;
    private Integer lawyerId;
    private Integer caseType;
    private String title;
    private Integer completed;
    private String plaintiff;
    private String defendant;

    public AddCaseRequest() {
        super();
    }

    /**
     * Every argument may be null, and none is checked here.
     */
    public AddCaseRequest(Integer userId, Integer lawyerId, Integer caseType, String title, Integer completed,
            String plaintiff, String defendant) {
        super();
        this.userId = userId;
        this.lawyerId = lawyerId;
        this.caseType = caseType;
        this.title = title;
        this.completed = completed;
        this.plaintiff = plaintiff;
        this.defendant = defendant;
    }

    /**
     * @return the caseType
     */
    public Integer getCaseType() {
        return caseType;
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
     * @param caseType
     *            the caseType to set
     */
    public void setCaseType(Integer caseType) {
        this.caseType = caseType;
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
}

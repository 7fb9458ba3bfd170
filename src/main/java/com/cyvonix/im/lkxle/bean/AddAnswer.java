package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 追问回复信息
 */
public class AddAnswer implements Serializable {
    /**
     * 追问回答编号
     */
    private int addAnswerId;
    /**
     * 追问编号
     */
    private int addQuesId;
    /**
     * 回复用户编号
     */
    private int replyUserId;
    /**
     * 回复律师编号
     */
    private int replyLawyerId;
    /**
     * 回答
     */
    private String additionalAnswer;
    /**
     * 回复时间
     */
    private Date replyTime;

    /**
     * The fields are primitive ints, so an object built with this constructor reads 0 for every id
     * until a setter runs, and 0 cannot be told from a real id of 0. The class is Serializable
     * with no declared serialVersionUID, so adding, removing or retyping a field changes the
     * computed serial form, and copies serialized before the change no longer load.
     */
    public AddAnswer() {
        super();
    }

    /**
     * The given Date is stored by reference, so later changes to that Date object show through
     * getReplyTime.
     */
    public AddAnswer(int addAnswerId, int addQuesId, int replyUserId, int replyLawyerId, String additionalAnswer,
            Date replyTime) {
        super();
        this.addAnswerId = addAnswerId;
        this.addQuesId = addQuesId;
        this.replyUserId = replyUserId;
        this.replyLawyerId = replyLawyerId;
        this.additionalAnswer = additionalAnswer;
        this.replyTime = replyTime;
    }

    /**
     * @return the addAnswerId
     */
    public int getAddAnswerId() {
        return addAnswerId;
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
     * @return the replyLawyerId
     */
    public int getReplyLawyerId() {
        return replyLawyerId;
    }

    /**
     * @return the replyTime
     */
    public Date getReplyTime() {
        return replyTime;
    }

    /**
     * @return the replyUserId
     */
    public int getReplyUserId() {
        return replyUserId;
    }

    /**
     * @param addAnswerId
     *            the addAnswerId to set
     */
    public void setAddAnswerId(int addAnswerId) {
        this.addAnswerId = addAnswerId;
    }

    /**
     * @param addQuesId
     *            the addQuesId to set
     */
    public void setAddQuesId(int addQuesId) {
        this.addQuesId = addQuesId;
    }

    /**
     * @param additionalAnswer
     *            the additionalAnswer to set
     */
    public void setAdditionalAnswer(String additionalAnswer) {
        this.additionalAnswer = additionalAnswer;
    }

    /**
     * @param replyLawyerId
     *            the replyLawyerId to set
     */
    public void setReplyLawyerId(int replyLawyerId) {
        this.replyLawyerId = replyLawyerId;
    }

    /**
     * @param replyTime
     *            the replyTime to set
     */
    public void setReplyTime(Date replyTime) {
        this.replyTime = replyTime;
    }

    /**
     * @param replyUserId
     *            the replyUserId to set
     */
    public void setReplyUserId(int replyUserId) {
        this.replyUserId = replyUserId;
    }

    /**
     * AddQuesVO.toString uses this for its nested reply. A null answer or null time prints as the
     * text null.
     */
    @Override
    public String toString() {
        return "AddAnswer [addAnswerId=" + addAnswerId + ", addQuesId=" + addQuesId + ", replyUserId=" + replyUserId
                + ", replyLawyerId=" + replyLawyerId + ", additionalAnswer=" + additionalAnswer + ", replyTime="
                + replyTime + "]";
    }

}

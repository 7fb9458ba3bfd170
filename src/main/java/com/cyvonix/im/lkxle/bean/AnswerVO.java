package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 用户提问回答展示类
 */
public class AnswerVO implements Serializable {
	/**
	 * 律师注册类型
	 */
	private Integer regType;
	/**
	 * 回复编号
	 */
	private int answerId;
	/**
	 * 提问编号
	 */
	private int questionId;
	/**
	 * 回复用户编号
	 */
	private int replyUserId;
	/**
	 * 回复律师编号
	 */
	private int replyLawyerId;
	/**
	 * 回执
	 */
	private String answer;
	/**
	 * 回复时间
	 */
	private Date replyTime;
	/**
	 * 是否采纳
	 */
	private boolean accepted;
	/**
	 * 律师姓名
	 */
	private String lawyerName;
	/**
	 * 所属律所
	 */
	private String lawyerOffice;
	/**
	 * 所在地
	 */
	private String lawyerPlace;
	/**
	 * 头像
	 */
	private String photo;
	/**
	 * 等级
	 */
	private int level;
	/**
	 * 点赞数
	 */
	private Integer agreeNum;
	/**
	 * 追问列表
	 */
	private List<AddQuesVO> addQues;
	/**
	 * 标签列表
	 */
	private List<LawyerTag> tags;
	/**
	 * 是否显示名片
	 */
	private boolean isShowCard;

	/**
	 * The class is Serializable, but writing it out succeeds only if both lists and their elements
	 * are serializable. AddQuesVO is, and LawyerTag must be too. Both lists are stored and
	 * returned by reference, not copied.
	 */
	public List<AddQuesVO> getAddQues() {
		return addQues;
	}

	/**
	 * agreeNum and regType are Integer and may be null, while level is an int that reads 0 when
	 * unset. Unboxing a null agreeNum into an int throws NullPointerException.
	 */
	public Integer getAgreeNum() {
		return agreeNum;
	}

	/**
	 * @return the answer
	 */
	public String getAnswer() {
		return answer;
	}

	/**
	 * @return the answerId
	 */
	public int getAnswerId() {
		return answerId;
	}

	/**
	 * @return the lawyerName
	 */
	public String getLawyerName() {
		return lawyerName;
	}

	/**
	 * @return the lawyerOffice
	 */
	public String getLawyerOffice() {
		return lawyerOffice;
	}

	/**
	 * @return the lawyerPlace
	 */
	public String getLawyerPlace() {
		return lawyerPlace;
	}

	/**
	 * @return the level
	 */
	public int getLevel() {
		return level;
	}

	/**
	 * @return the photo
	 */
	public String getPhoto() {
		return photo;
	}

	/**
	 * @return the questionId
	 */
	public int getQuestionId() {
		return questionId;
	}

	/**
	 * @return the regType
	 */
	public Integer getRegType() {
		return regType;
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

	public List<LawyerTag> getTags() {
		return tags;
	}

	/**
	 * @return the accepted
	 */
	public boolean isAccepted() {
		return accepted;
	}

	/**
	 * The field is named isShowCard, but the accessors are isShowCard and setShowCard. Bean tools
	 * therefore see the property as showCard.
	 */
	public boolean isShowCard() {
		return isShowCard;
	}

	/**
	 * @param accepted
	 *            the accepted to set
	 */
	public void setAccepted(boolean accepted) {
		this.accepted = accepted;
	}

	/**
	 * Stores the list itself, so later changes by the caller show through getAddQues.
	 */
	public void setAddQues(List<AddQuesVO> addQues) {
		this.addQues = addQues;
	}

	public void setAgreeNum(Integer agreeNum) {
		this.agreeNum = agreeNum;
	}

	/**
	 * @param answer
	 *            the answer to set
	 */
	public void setAnswer(String answer) {
		this.answer = answer;
	}

	/**
	 * @param answerId
	 *            the answerId to set
	 */
	public void setAnswerId(int answerId) {
		this.answerId = answerId;
	}

	/**
	 * @param lawyerName
	 *            the lawyerName to set
	 */
	public void setLawyerName(String lawyerName) {
		this.lawyerName = lawyerName;
	}

	/**
	 * @param lawyerOffice
	 *            the lawyerOffice to set
	 */
	public void setLawyerOffice(String lawyerOffice) {
		this.lawyerOffice = lawyerOffice;
	}

	/**
	 * @param lawyerPlace
	 *            the lawyerPlace to set
	 */
	public void setLawyerPlace(String lawyerPlace) {
		this.lawyerPlace = lawyerPlace;
	}

	/**
	 * @param level
	 *            the level to set
	 */
	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * @param photo
	 *            the photo to set
	 */
	public void setPhoto(String photo) {
		this.photo = photo;
	}

	/**
	 * @param questionId
	 *            the questionId to set
	 */
	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	/**
	 * @param regType
	 *            the regType to set
	 */
	public void setRegType(Integer regType) {
		this.regType = regType;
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

	public void setShowCard(boolean isShowCard) {
		this.isShowCard = isShowCard;
	}

	public void setTags(List<LawyerTag> tags) {
		this.tags = tags;
	}

	@Override
	public String toString() {
		return "AnswerVO [regType=" + regType + ", answerId=" + answerId + ", questionId=" + questionId
				+ ", replyUserId=" + replyUserId + ", replyLawyerId=" + replyLawyerId + ", answer=" + answer
				+ ", replyTime=" + replyTime + ", accepted=" + accepted + ", lawyerName=" + lawyerName
				+ ", lawyerOffice=" + lawyerOffice + ", lawyerPlace=" + lawyerPlace + ", photo=" + photo + ", level="
				+ level + ", agreeNum=" + agreeNum + ", addQues=" + addQues + ", tags=" + tags + "]";
	}

}

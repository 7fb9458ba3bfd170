/*
 * Mutable holder for one question: who asked it, the lawyer it is sent to, its type, title and
 * text, a view count, a reward value, the creation time, a numeric state, up to three image
 * strings, a coordinate pair with a place name and code, and the list of AnswerVO replies. Each
 * field is read and written only through plain getters and setters, with no checks and no defaults
 * beyond Java's own: the ints start at 0, and the Date, the strings, the two Double values and the
 * answers list start as null. toString joins most fields into one line for logging.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.Date;
import java.util.List;

/**
 * 提问
 */
public class QuestionVO {
	
	/**
	 * Numeric key of the question. It stays 0 until it is set, so a fresh object can't be told
	 * apart from one whose id really is 0.
	 */
	private int questionId;
	/**
	 * 提问人用户Id
	 */
	private int userId;
	/**
	 * 提问人用户名
	 */
	private String userName;
	/**
	 * 提问要发送的律师Id
	 */
	private int toLawyerId;
	/**
	 * 问题类别
	 */
	private String questionType;
	/**
	 * 问题标题
	 */
	private String questionTitle;
	/**
	 * 问题描述
	 */
	private String questionDescription;
	/**
	 * View counter kept as a plain int. Nothing here increments it; callers set the whole value.
	 */
	private int browseNum;
	/**
	 * 悬赏
	 */
	private int rewardPoint;
	/**
	 * 提问日期
	 */
	private Date createTime;
	/**
	 * 问题状态
	 */
	private int state;
	/**
	 * 图片1
	 */
	private String img1;
	/**
	 * 图片2
	 */
	private String img2;
	/**
	 * 图片3
	 */
	private String img3;
	/**
	 * Longitude and latitude are boxed Double, so an unknown position can stay null instead of
	 * reading as 0.0. Unboxing a null one into a double throws NullPointerException.
	 */
	private Double longValue;
	private Double latValue;
	/**
	 * 地点
	 */
	private String location;
	/**
	 * 地点编码
	 */
	private String locationCode;
	
	/**
	 * Extra string carried with the question. It is the one field that toString leaves out.
	 */
	private String queser;
	
	/**
	 * 解答列表
	 */
	private List<AnswerVO> answers;
		
	/**
	 * Returns the same list reference that setAnswers stored, or null if none was set. Changes
	 * made through the returned list show up in this object.
	 */
	public List<AnswerVO> getAnswers() {
		return answers;
	}
	public int getBrowseNum() {
		return browseNum;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public String getImg1() {
		return img1;
	}
	public String getImg2() {
		return img2;
	}
	public String getImg3() {
		return img3;
	}
	public Double getLatValue() {
		return latValue;
	}
	public String getLocation() {
		return location;
	}
	public String getLocationCode() {
		return locationCode;
	}
	public Double getLongValue() {
		return longValue;
	}
	public String getQueser() {
		return queser;
	}
	public String getQuestionDescription() {
		return questionDescription;
	}
	public int getQuestionId() {
		return questionId;
	}
	public String getQuestionTitle() {
		return questionTitle;
	}
	public String getQuestionType() {
		return questionType;
	}
	public int getRewardPoint() {
		return rewardPoint;
	}
	public int getState() {
		return state;
	}
	public int getToLawyerId() {
		return toLawyerId;
	}
	public int getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setAnswers(List<AnswerVO> answers) {
		this.answers = answers;
	}
	public void setBrowseNum(int browseNum) {
		this.browseNum = browseNum;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setImg1(String img1) {
		this.img1 = img1;
	}
	public void setImg2(String img2) {
		this.img2 = img2;
	}
	public void setImg3(String img3) {
		this.img3 = img3;
	}
	public void setLatValue(Double latValue) {
		this.latValue = latValue;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public void setLocationCode(String locationCode) {
		this.locationCode = locationCode;
	}
	public void setLongValue(Double longValue) {
		this.longValue = longValue;
	}
	public void setQueser(String queser) {
		this.queser = queser;
	}
	public void setQuestionDescription(String questionDescription) {
		this.questionDescription = questionDescription;
	}
	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}
	public void setQuestionTitle(String questionTitle) {
		this.questionTitle = questionTitle;
	}
	public void setQuestionType(String questionType) {
		this.questionType = questionType;
	}
	public void setRewardPoint(int rewardPoint) {
		this.rewardPoint = rewardPoint;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setToLawyerId(int toLawyerId) {
		this.toLawyerId = toLawyerId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * Answers print through the list's own toString, so each AnswerVO's toString decides how the
	 * replies appear. createTime prints in Date's default form.
	 */
	@Override
	public String toString() {
		return "QuestionVO [questionId=" + questionId + ", userId=" + userId
				+ ", userName=" + userName + ", toLawyerId=" + toLawyerId
				+ ", questionType=" + questionType + ", questionTitle="
				+ questionTitle + ", questionDescription="
				+ questionDescription + ", browseNum=" + browseNum
				+ ", rewardPoint=" + rewardPoint + ", createTime=" + createTime
				+ ", state=" + state + ", img1=" + img1 + ", img2=" + img2
				+ ", img3=" + img3 + ", longValue=" + longValue + ", latValue="
				+ latValue + ", location=" + location + ", locationCode="
				+ locationCode + ", answers=" + answers + "]";
	}
}

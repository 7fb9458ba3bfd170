/*
 * Holds a lawyer profile: identity and licence numbers, office name and address, phone, start
 * date, reply, acceptance and comment counts, star level, score, rank, review result and two card
 * photo references. Every instance field is a wrapper type and starts as null. The passed flag has
 * two getters and two setters that differ in boxing, and serialVersionUID is fixed at 1L.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 律师model
 * 
 */
public class Lawyer implements Serializable {

	private static final long serialVersionUID = 1L;
	// 律师id
	private Integer lawyerId;
	// user 表 user_Id
	private Integer userId;
	// 律师姓名
	private String name;
	// 律师身份证号
	private String idCardNo;
	// 律师证号
	private String lawyerCardNo;
	// 律师事务所
	private String lawyerOffice;
	// 律所地址
	private String lawyerOfficeAddress;
	// 联系电话
	private String phone;
	// 执业时间
	private Date lawyerStartTime;
	// 回复数
	private Integer replyNum;
	// 接受数
	private Integer acceptedNum;
	// 评论数
	private Integer commentNum;
	// 声誉
	private Double starLevel;
	// 积分
	private Double score;
	// 星级
	private Integer rank;
	// 审核是否通过
	private Boolean passed;
	// 律师证照片
	private String lawyerCardPhoto;
	// 律师证反面
	private String lawyerCardPhotoBack;

	/**
	 * Returns the literal 1L instead of reading serialVersionUID, so changing the constant alone
	 * leaves this method returning 1.
	 */
	public static long getSerialversionuid() {
		return 1L;
	}

	public Integer getAcceptedNum() {
		return acceptedNum;
	}

	public Integer getCommentNum() {
		return commentNum;
	}

	public String getIdCardNo() {
		return idCardNo;
	}

	public String getLawyerCardNo() {
		return lawyerCardNo;
	}

	public String getLawyerCardPhoto() {
		return lawyerCardPhoto;
	}

	public String getLawyerCardPhotoBack() {
		return lawyerCardPhotoBack;
	}

	public Integer getLawyerId() {
		return lawyerId;
	}

	public String getLawyerOffice() {
		return lawyerOffice;
	}

	public String getLawyerOfficeAddress() {
		return lawyerOfficeAddress;
	}

	public Date getLawyerStartTime() {
		return lawyerStartTime;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the Boolean as stored, so callers see null when no review result was set.
	 */
	public Boolean getPassed() {
		return passed;
	}

	public String getPhone() {
		return phone;
	}

	public Integer getRank() {
		return rank;
	}

	public Integer getReplyNum() {
		return replyNum;
	}

	public Double getScore() {
		return score;
	}

	public Double getStarLevel() {
		return starLevel;
	}

	public Integer getUserId() {
		return userId;
	}

	/**
	 * Unboxes passed, so it throws NullPointerException while passed is null; getPassed is the
	 * accessor that tolerates an unset value.
	 */
	public boolean isPassed() {
		return passed;
	}

	public void setAcceptedNum(Integer acceptedNum) {
		this.acceptedNum = acceptedNum;
	}

	public void setCommentNum(Integer commentNum) {
		this.commentNum = commentNum;
	}

	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}

	public void setLawyerCardNo(String lawyerCardNo) {
		this.lawyerCardNo = lawyerCardNo;
	}

	public void setLawyerCardPhoto(String lawyerCardPhoto) {
		this.lawyerCardPhoto = lawyerCardPhoto;
	}

	public void setLawyerCardPhotoBack(String lawyerCardPhotoBack) {
		this.lawyerCardPhotoBack = lawyerCardPhotoBack;
	}

	public void setLawyerId(Integer lawyerId) {
		this.lawyerId = lawyerId;
	}

	public void setLawyerOffice(String lawyerOffice) {
		this.lawyerOffice = lawyerOffice;
	}

	public void setLawyerOfficeAddress(String lawyerOfficeAddress) {
		this.lawyerOfficeAddress = lawyerOfficeAddress;
	}

	public void setLawyerStartTime(Date lawyerStartTime) {
		this.lawyerStartTime = lawyerStartTime;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * A null argument resolves to this overload, since null cannot convert to a primitive boolean.
	 */
	public void setPassed(Boolean passed) {
		this.passed = passed;
	}

	/**
	 * The primitive is autoboxed into the Boolean field, so after this call isPassed can no longer
	 * throw.
	 */
	public void setPassed(boolean passed) {
		this.passed = passed;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public void setReplyNum(Integer replyNum) {
		this.replyNum = replyNum;
	}

	/**
	 * score and starLevel are Double and rank is Integer; unboxing any of them to a primitive
	 * while unset throws NullPointerException.
	 */
	public void setScore(Double score) {
		this.score = score;
	}

	public void setStarLevel(Double starLevel) {
		this.starLevel = starLevel;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	/**
	 * Includes every field, among them idCardNo and phone.
	 */
	@Override
	public String toString() {
		return "Lawyer [lawyerId=" + lawyerId + ", userId=" + userId
				+ ", name=" + name + ", idCardNo=" + idCardNo
				+ ", lawyerCardNo=" + lawyerCardNo + ", lawyerOffice="
				+ lawyerOffice + ", lawyerOfficeAddress=" + lawyerOfficeAddress
				+ ", phone=" + phone + ", lawyerStartTime=" + lawyerStartTime
				+ ", replyNum=" + replyNum + ", acceptedNum=" + acceptedNum
				+ ", commentNum=" + commentNum + ", starLevel=" + starLevel
				+ ", score=" + score + ", rank=" + rank + ", passed=" + passed
				+ ", lawyerCardPhoto=" + lawyerCardPhoto
				+ ", lawyerCardPhotoBack=" + lawyerCardPhotoBack + "]";
	}

}

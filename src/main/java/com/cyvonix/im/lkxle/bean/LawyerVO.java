/*
 * A list-entry bean that summarises one lawyer for listings: identity, online state, office,
 * rating, counters and tags. It is Serializable, so instances can travel through Java
 * serialization. getTagStr is the only derived value: it joins the tag texts, each followed by a
 * single space.
 */
package com.cyvonix.im.lkxle.bean;

import com.cyvonix.im.app.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape, and
 * adding or removing a member changes it.
 */
public class LawyerVO implements Serializable{
	
	private Integer lawyerId;
	private Integer userId;
	/**
	 * A boxed Boolean, so it can be true, false or null when never set.
	 */
	private Boolean online;//是否在线
	private Integer onlineDuration;
	private String photo;//头像
	private String name;
	private String lawyerOffice;
	private String lawyerOfficeAddress;
	private String lawyerPlace;
	/**
	 * Double here, while LawyerDetailVO holds starLevel as an Integer.
	 */
	private Double starLevel;//星级
	private Integer commentNum;//评论数
	private Integer caseNum;//案件数量
	private Integer replyNum;//回复数量
	private Integer acceptedNum;//采纳数量
	/**
	 * Read by getTagStr and kept by reference.
	 */
	private List<LawyerTag> tags;
	
	
	
	public Integer getAcceptedNum() {
		return acceptedNum;
	}
	public Integer getCaseNum() {
		return caseNum;
	}
	public Integer getCommentNum() {
		return commentNum;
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
	public String getLawyerPlace() {
		return lawyerPlace;
	}
	public String getName() {
		return name;
	}
	public Boolean getOnline() {
		return online;
	}
	public Integer getOnlineDuration() {
		return onlineDuration;
	}
	public String getPhoto() {
		return photo;
	}
	public Integer getReplyNum() {
		return replyNum;
	}
	public Double getStarLevel() {
		return starLevel;
	}
	/**
	 * Appends each tag's text followed by one space and keeps the trailing space. Example: tags
	 * "divorce" and "contract" give "divorce contract ". tags must be set before this is called,
	 * since the loop walks it directly.
	 */
	public String getTagStr() {
		StringBuffer sb=new StringBuffer();
		for(LawyerTag tag:tags){
			// A null tag text comes out as "null " through string concatenation.
			sb.append(tag.getTag()+" ");
		}
		String str=sb.toString();
		// An empty tag list builds an empty string, and this branch returns that same empty value.
		if(StringUtils.isEmpty(str)){
			return "";
		}
		return str;
	}
	public List<LawyerTag> getTags() {
		return tags;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setAcceptedNum(Integer acceptedNum) {
		this.acceptedNum = acceptedNum;
	}
	public void setCaseNum(Integer caseNum) {
		this.caseNum = caseNum;
	}
	public void setCommentNum(Integer commentNum) {
		this.commentNum = commentNum;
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
	public void setLawyerPlace(String lawyerPlace) {
		this.lawyerPlace = lawyerPlace;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOnline(Boolean online) {
		this.online = online;
	}
	public void setOnlineDuration(Integer onlineDuration) {
		this.onlineDuration = onlineDuration;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setReplyNum(Integer replyNum) {
		this.replyNum = replyNum;
	}
	public void setStarLevel(Double starLevel) {
		this.starLevel = starLevel;
	}
	public void setTags(List<LawyerTag> tags) {
		this.tags = tags;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	@Override
	public String toString() {
		return "LawyerVO [lawyerId=" + lawyerId + ", userId=" + userId + ", online=" + online + ", onlineDuration="
				+ onlineDuration + ", photo=" + photo + ", name=" + name + ", lawyerOffice=" + lawyerOffice
				+ ", lawyerOfficeAddress=" + lawyerOfficeAddress + ", lawyerPlace=" + lawyerPlace + ", starLevel="
				+ starLevel + ", commentNum=" + commentNum + ", caseNum=" + caseNum + ", replyNum=" + replyNum
				+ ", acceptedNum=" + acceptedNum + ", tags=" + tags + "]";
	}
	
	
	
	
	
	
	
	
	

}

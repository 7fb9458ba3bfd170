/*
 * A display bean that carries one lawyer's full profile: counters, background text, office contact
 * fields, rating values, recent cases and tags. Each field has a plain getter and setter.
 * getLawyerTagsStr is the only derived value: it joins the tag texts into one comma-separated
 * string. The lists are stored and returned as the same references the caller passes in, so a
 * change to a list made after setRecentCase or setLawyerTags shows through this object.
 */
package com.cyvonix.im.lkxle.bean;

import com.cyvonix.im.app.util.StringUtils;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg one leaves every field null until its setter
 * runs.
 */
public class LawyerDetailVO {

	private Integer detailId;
	private Integer lawyerId;//律师id
	private Integer acceptedNum;//已接受数量
	private Integer replyNum;//回复数量
	private Integer questNum;//提问数量
	private String educationBackground;//律师背景信息
	private String mainProject;//主要专长
	private String mainCase;//相关案例
	private String introduction;//个人简介
	private String motto;//座右铭
	private String photo;//头像
	private String lawyerCardNo;//律师证编号
	private String lawyerStartTime;//从业时间
	private String lawyerOffice;//事务所
	private String lawyerOfficeAddress;//事务所地址
	private String lawyerPlace;//执业地点
	private String lawyerOfficeTel;//事务所电话
	private String lawyerOfficeChief;//事务所负责人
	
	private String name;// 姓名
	/**
	 * Like every numeric field here it is a boxed Integer, so an unset value reads back as null
	 * rather than 0.
	 */
	private Integer level;// 等级
	/**
	 * Held as Integer here, while LawyerVO carries starLevel as Double, so moving a value between
	 * the two types needs an explicit conversion.
	 */
	private Integer starLevel;// 星级
	private Integer commentNum;// 评论数量
	private Integer caseNum;// 案件数量
	/**
	 * Holds the caller's list as is; this class never copies or checks it.
	 */
	private List<RecentCase> recentCase;// 最近案件
	
	/**
	 * The only field getLawyerTagsStr reads.
	 */
	private List<LawyerTag> lawyerTags;//标签
	
	
	public Integer getAcceptedNum() {
		return acceptedNum;
	}
	public Integer getCaseNum() {
		return caseNum;
	}
	public Integer getCommentNum() {
		return commentNum;
	}
	public Integer getDetailId() {
		return detailId;
	}
	public String getEducationBackground() {
		return educationBackground;
	}
	public String getIntroduction() {
		return introduction;
	}
	public String getLawyerCardNo() {
		return lawyerCardNo;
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
	public String getLawyerOfficeChief() {
		return lawyerOfficeChief;
	}
	public String getLawyerOfficeTel() {
		return lawyerOfficeTel;
	}
	public String getLawyerPlace() {
		return lawyerPlace;
	}
	public String getLawyerStartTime() {
		return lawyerStartTime;
	}
	public List<LawyerTag> getLawyerTags() {
		return lawyerTags;
	}
	/**
	 * Builds the tag text by appending each tag's text plus a comma, then cutting the last
	 * character. Example: tags "divorce" and "contract" give "divorce,contract," and then
	 * "divorce,contract". lawyerTags is iterated directly, so it must be set before this is
	 * called.
	 */
	public String getLawyerTagsStr() {
		StringBuffer sb=new StringBuffer();
		for(LawyerTag tag:lawyerTags){
			// String concatenation turns a null tag text into the four characters "null", so such
			// a tag still takes a slot in the output.
			sb.append(tag.getTag()+",");
		}
		String str=sb.toString();
		// Covers an empty tag list, where the buffer is empty and substring(0, -1) would throw
		// StringIndexOutOfBoundsException.
		if(StringUtils.isEmpty(str)){
			return "";
		}
		// drop the trailing separator
		return str.substring(0, str.length()-1);
	}
	public Integer getLevel() {
		return level;
	}
	public String getMainCase() {
		return mainCase;
	}
	public String getMainProject() {
		return mainProject;
	}
	public String getMotto() {
		return motto;
	}
	
	public String getName() {
		return name;
	}
	public String getPhoto() {
		return photo;
	}
	public Integer getQuestNum() {
		return questNum;
	}
	public List<RecentCase> getRecentCase() {
		return recentCase;
	}
	public Integer getReplyNum() {
		return replyNum;
	}
	public Integer getStarLevel() {
		return starLevel;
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
	
	public void setDetailId(Integer detailId) {
		this.detailId = detailId;
	}
	public void setEducationBackground(String educationBackground) {
		this.educationBackground = educationBackground;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	public void setLawyerCardNo(String lawyerCardNo) {
		this.lawyerCardNo = lawyerCardNo;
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
	public void setLawyerOfficeChief(String lawyerOfficeChief) {
		this.lawyerOfficeChief = lawyerOfficeChief;
	}
	public void setLawyerOfficeTel(String lawyerOfficeTel) {
		this.lawyerOfficeTel = lawyerOfficeTel;
	}
	
	public void setLawyerPlace(String lawyerPlace) {
		this.lawyerPlace = lawyerPlace;
	}
	public void setLawyerStartTime(String lawyerStartTime) {
		this.lawyerStartTime = lawyerStartTime;
	}
	public void setLawyerTags(List<LawyerTag> lawyerTags) {
		this.lawyerTags = lawyerTags;
	}
	public void setLevel(Integer level) {
		this.level = level;
	}
	public void setMainCase(String mainCase) {
		this.mainCase = mainCase;
	}
	public void setMainProject(String mainProject) {
		this.mainProject = mainProject;
	}
	public void setMotto(String motto) {
		this.motto = motto;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setQuestNum(Integer questNum) {
		this.questNum = questNum;
	}
	public void setRecentCase(List<RecentCase> recentCase) {
		this.recentCase = recentCase;
	}
	public void setReplyNum(Integer replyNum) {
		this.replyNum = replyNum;
	}
	public void setStarLevel(Integer starLevel) {
		this.starLevel = starLevel;
	}
	@Override
	public String toString() {
		// The two lists are printed through List.toString, so each element shows up through its
		// own toString.
		return "LawyerDetailVO [detailId=" + detailId + ", lawyerId=" + lawyerId + ", acceptedNum=" + acceptedNum
				+ ", replyNum=" + replyNum + ", questNum=" + questNum + ", educationBackground=" + educationBackground
				+ ", mainProject=" + mainProject + ", mainCase=" + mainCase + ", introduction=" + introduction
				+ ", motto=" + motto + ", photo=" + photo + ", lawyerCardNo=" + lawyerCardNo + ", lawyerStartTime="
				+ lawyerStartTime + ", lawyerOffice=" + lawyerOffice + ", lawyerOfficeAddress=" + lawyerOfficeAddress
				+ ", lawyerPlace=" + lawyerPlace + ", lawyerOfficeTel=" + lawyerOfficeTel + ", lawyerOfficeChief="
				+ lawyerOfficeChief + ", name=" + name + ", level=" + level + ", starLevel=" + starLevel
				+ ", commentNum=" + commentNum + ", caseNum=" + caseNum + ", recentCase=" + recentCase + ", lawyerTags="
				+ lawyerTags + "]";
	}
	
	
	
	
	
	
	
	
	
	

}

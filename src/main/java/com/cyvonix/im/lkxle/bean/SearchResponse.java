/*
 * Search result that extends BaseResponse with five result lists (users, lawyers, questions,
 * documents and judgements), each paired with its own int count. Lists and counts are set by
 * separate setters, so nothing here ties a count to its list's size. A section that is never set
 * reads as a null list and a count of 0.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares Serializable without its own serialVersionUID, so Java computes one from the class
 * shape. Adding or removing a field changes that value.
 */
public class SearchResponse extends BaseResponse implements Serializable{
	/**
	 * Lists are held by reference: each getter returns the same list its setter stored.
	 */
	private List<User> users;
	private int userCount;
	private List<LawyerVO> lawyers;
	private int lawyerCount;
	private List<Question> questions;
	private int questionCount;
	private List<Document> documents;
	private int documentCount;
	private List<Judgement> judgements;
	private int judgementCount;
	
	public int getDocumentCount() {
		return documentCount;
	}
	
	public List<Document> getDocuments() {
		return documents;
	}
	
	public int getJudgementCount() {
		return judgementCount;
	}
	
	public List<Judgement> getJudgements() {
		return judgements;
	}
	
	public int getLawyerCount() {
		return lawyerCount;
	}
	
	public List<LawyerVO> getLawyers() {
		return lawyers;
	}
	
	public int getQuestionCount() {
		return questionCount;
	}
	
	public List<Question> getQuestions() {
		return questions;
	}
	
	public int getUserCount() {
		return userCount;
	}
	
	public List<User> getUsers() {
		return users;
	}
	
	public void setDocumentCount(int documentCount) {
		this.documentCount = documentCount;
	}
	
	public void setDocuments(List<Document> documents) {
		this.documents = documents;
	}
	
	public void setJudgementCount(int judgementCount) {
		this.judgementCount = judgementCount;
	}
	
	public void setJudgements(List<Judgement> judgements) {
		this.judgements = judgements;
	}
	
	public void setLawyerCount(int lawyerCount) {
		this.lawyerCount = lawyerCount;
	}
	
	public void setLawyers(List<LawyerVO> lawyers) {
		this.lawyers = lawyers;
	}
	
	public void setQuestionCount(int questionCount) {
		this.questionCount = questionCount;
	}
	
	public void setQuestions(List<Question> questions) {
		this.questions = questions;
	}
	
	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}
	
	public void setUsers(List<User> users) {
		this.users = users;
	}
	
	/**
	 * Prints only this class's fields. Unlike ScheduleResponse, it does not append BaseResponse's
	 * toString.
	 */
	@Override
	public String toString() {
		return "SearchResponse [users=" + users + ", userCount=" + userCount
				+ ", lawyers=" + lawyers + ", lawyerCount=" + lawyerCount
				+ ", questions=" + questions + ", questionCount="
				+ questionCount + ", documents=" + documents
				+ ", documentCount=" + documentCount + ", judgements="
				+ judgements + ", judgementCount=" + judgementCount + "]";
	}
	
}

/*
 * A request bean naming a user and a lawyer, both as strings, for a lawyer-info lookup.
 */
package com.cyvonix.im.lkxle.bean;

public class LawyerInfoRequest {
	
	private String userId;
	/**
	 * A String here, while LawyerDetailVO keeps lawyerId as an Integer, so the two must be
	 * converted where they meet.
	 */
	private String lawyerId;
	
	
	/**
	 * Leaves both ids null until the setters run.
	 */
	public LawyerInfoRequest(){
		
	}
	
	
	
	public LawyerInfoRequest(String userId, String lawyerId) {
		super();
		this.userId = userId;
		this.lawyerId = lawyerId;
	}



	public String getLawyerId() {
		return lawyerId;
	}
	public String getUserId() {
		return userId;
	}
	public void setLawyerId(String lawyerId) {
		this.lawyerId = lawyerId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}



	@Override
	public String toString() {
		return "LawyerInfoRequest [userId=" + userId + ", lawyerId=" + lawyerId + "]";
	}
	
	
	
	

}

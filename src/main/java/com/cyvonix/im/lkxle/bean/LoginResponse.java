/*
 * A login reply holding a Lawyer and a User next to BaseResponse's fields.
 */
package com.cyvonix.im.lkxle.bean;

public class LoginResponse extends BaseResponse {
	
	private Lawyer lawyer;
	private User user;
	
	
	
	public LoginResponse(){
		super();
	}
	
	
	/**
	 * Calls the no-arg BaseResponse constructor implicitly, so code and message are not set here
	 * and must be set separately if the reply needs them.
	 */
	public LoginResponse(Lawyer lawyer,User user){
		this.lawyer=lawyer;
		this.user=user;
	}


	public Lawyer getLawyer() {
		return lawyer;
	}


	public User getUser() {
		return user;
	}


	public void setLawyer(Lawyer lawyer) {
		this.lawyer = lawyer;
	}


	public void setUser(User user) {
		this.user = user;
	}


	@Override
	public String toString() {
		// Prints only lawyer and user; the inherited BaseResponse fields are left out.
		return "LoginResponse [lawyer=" + lawyer + ", user=" + user + "]";
	}


	
	

}

/*
 * A login request holding an info string and a password, with no logic beyond its accessors.
 */
package com.cyvonix.im.lkxle.bean;

public class LoginRequest {
	
	private String  info;
	private String  password;
	
	
	/**
	 * Leaves both fields null until the setters run.
	 */
	public LoginRequest(){
		
	}
	
	public LoginRequest(String info,String password){
		this.info=info;
		this.password=password;
	}
	
	
	
	public String getInfo() {
		return info;
	}
	public String getPassword() {
		return password;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public String toString() {
		return "LoginRequest [info=" + info + ", password=" + password + "]";
	}
	
	
	

}

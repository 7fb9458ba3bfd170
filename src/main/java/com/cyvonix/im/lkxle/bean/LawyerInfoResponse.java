/*
 * Wraps one LawyerDetailVO in the code-and-message envelope that BaseResponse provides.
 */
package com.cyvonix.im.lkxle.bean;

public class LawyerInfoResponse extends BaseResponse {
	
	private LawyerDetailVO info;
	
	
	
	
	public LawyerInfoResponse(){
		super();
	}
	

	/**
	 * Leaves info null, for replies that carry only a code and message.
	 */
	public LawyerInfoResponse(String code, String message){
		super(code,message);
	}
	
	
	public LawyerInfoResponse(String code, String message,LawyerDetailVO info){
		super(code,message);
		this.info=info;
	}


	public LawyerDetailVO getInfo() {
		return info;
	}


	public void setInfo(LawyerDetailVO info) {
		this.info = info;
	}


	@Override
	public String toString() {
		// Embeds super.toString() so the printout also shows the inherited code and message.
		return "LawyerInfoResponse [info=" + info + ", toString()=" + super.toString() + "]";
	}
	
	
	
	
	
	
	

}

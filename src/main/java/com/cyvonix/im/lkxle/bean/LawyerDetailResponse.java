/*
 * Extends BaseResponse with one LawyerDetailVO field named info.
 */
package com.cyvonix.im.lkxle.bean;

public class LawyerDetailResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;
	private LawyerDetailVO info;

	public LawyerDetailVO getInfo() {
		return info;
	}

	public void setInfo(LawyerDetailVO info) {
		this.info = info;
	}

	
	/**
	 * Prints only info and does not call super.toString(), so inherited fields stay out of the
	 * output.
	 */
	@Override
	public String toString() {
		return "LawyerDetailResponse [info=" + info + "]";
	}

}

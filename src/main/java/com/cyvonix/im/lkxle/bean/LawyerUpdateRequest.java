/*
 * Carries the fields a user submits to set or change their lawyer profile: name, identity card
 * number, lawyer card number, front and back card photos, office name and address, and practice
 * start time. It is a plain holder with no logic of its own, filled either through the full
 * constructor or through setters.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.Date;

public class LawyerUpdateRequest {

	/**
	 * A primitive int, so the no-arg constructor leaves it at 0.
	 */
	private int userId;
	private String name;
	private String idCardNo;
	private String lawyerCardNo;
	/**
	 * The front card image; lawyerCardPhotoBack holds the back. Both are kept as opaque strings,
	 * and this class never reads them.
	 */
	private String lawyerCardPhoto;
	private String lawyerCardPhotoBack;
	private String lawyerOffice;
	private String lawyerOfficeAddress;
	/**
	 * A java.util.Date here, while LawyerDetailVO exposes lawyerStartTime as a String, so a
	 * conversion is needed between the request and the detail view.
	 */
	private Date lawyerStartTime;
	
	/**
	 * Everything stays at its default: userId 0, every other field null.
	 */
	public LawyerUpdateRequest(){};
	
	
	
	/**
	 * The arguments are positional. Six of them are Strings in a row, so a swap such as
	 * lawyerOffice for lawyerOfficeAddress compiles and goes unnoticed.
	 */
	public LawyerUpdateRequest(int userId, String name, String idCardNo, String lawyerCardNo, String lawyerCardPhoto,
			String lawyerCardPhotoBack, String lawyerOffice, String lawyerOfficeAddress, Date lawyerStartTime) {
		super();
		this.userId = userId;
		this.name = name;
		this.idCardNo = idCardNo;
		this.lawyerCardNo = lawyerCardNo;
		this.lawyerCardPhoto = lawyerCardPhoto;
		this.lawyerCardPhotoBack = lawyerCardPhotoBack;
		this.lawyerOffice = lawyerOffice;
		this.lawyerOfficeAddress = lawyerOfficeAddress;
		this.lawyerStartTime = lawyerStartTime;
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
	public int getUserId() {
		return userId;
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
	public void setLawyerOffice(String lawyerOffice) {
		this.lawyerOffice = lawyerOffice;
	}
	public void setLawyerOfficeAddress(String lawyerOfficeAddress) {
		this.lawyerOfficeAddress = lawyerOfficeAddress;
	}
	/**
	 * Stores the Date reference it is given. Date is mutable, so a caller that changes the
	 * instance afterwards also changes this request.
	 */
	public void setLawyerStartTime(Date lawyerStartTime) {
		this.lawyerStartTime = lawyerStartTime;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}



	@Override
	public String toString() {
		// The Date prints through Date.toString, which uses the JVM's default time zone.
		return "LawyerUpdateRequest [userId=" + userId + ", name=" + name + ", idCardNo=" + idCardNo
				+ ", lawyerCardNo=" + lawyerCardNo + ", lawyerCardPhoto=" + lawyerCardPhoto + ", lawyerCardPhotoBack="
				+ lawyerCardPhotoBack + ", lawyerOffice=" + lawyerOffice + ", lawyerOfficeAddress="
				+ lawyerOfficeAddress + ", lawyerStartTime=" + lawyerStartTime + "]";
	}

	
	

}

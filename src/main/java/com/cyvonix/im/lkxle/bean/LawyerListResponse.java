/*
 * Returns one page of LawyerVO entries along with the paging figures currentPage, totalPage and
 * totalNum inside the BaseResponse envelope.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class LawyerListResponse extends BaseResponse {
	
	/**
	 * Primitive ints, so any paging figure that is never set reads as 0.
	 */
	private int currentPage;
	private int totalPage;
	private int totalNum;
	/**
	 * The caller's list is kept by reference.
	 */
	private List<LawyerVO>lawyers;
	
	public LawyerListResponse(){
		super();
	}
	

	/**
	 * For replies that carry only a code and message: paging stays at 0 and lawyers stays null.
	 */
	public LawyerListResponse(String code, String message){
		super(code,message);
	}
	
	
	/**
	 * The arguments follow the order code, message, currentPage, totalPage, totalNum, lawyers. The
	 * three ints are positional, so passing them out of order compiles without error.
	 */
	public LawyerListResponse(String code, String message,int currentPage,int totalPage,int totalNum,List<LawyerVO> lawyers){
		super(code,message);
		this.currentPage=currentPage;
		this.totalPage=totalPage;
		this.totalNum=totalNum;
		this.lawyers=lawyers;
	}


	public int getCurrentPage() {
		return currentPage;
	}

	public List<LawyerVO> getLawyers() {
		return lawyers;
	}


	public int getTotalNum() {
		return totalNum;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setLawyers(List<LawyerVO> lawyers) {
		this.lawyers = lawyers;
	}
	
	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	@Override
	public String toString() {
		// Unlike LawyerInfoResponse, this does not include super.toString(), so the inherited code
		// and message are left out of the printout.
		return "LawyerListResponse [currentPage=" + currentPage + ", totalPage=" + totalPage + ", totalNum=" + totalNum
				+ ", lawyers=" + lawyers + "]";
	}
	
	
	
	
	

}

/*
 * Returns one page of CommentVO entries with the same paging counters as CommentListResponse, plus
 * a constructor that fills only the code and message of BaseResponse.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class CommentResponse extends BaseResponse {
	private int totalNum;

	private int totalPage;

	private int currentPage;

	private List<CommentVO> comments;

	public CommentResponse() {
		super();
	}

	/**
	 * Sets only code and message; the counters stay 0 and comments stays null.
	 */
	public CommentResponse(String code, String message) {
		super(code, message);
	}

	public List<CommentVO> getComments() {
		return comments;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setComments(List<CommentVO> comments) {
		this.comments = comments;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	/**
	 * Prints the counters and the comment list, but nothing from BaseResponse.
	 */
	@Override
	public String toString() {
		return "CommentResponse [totalNum=" + totalNum + ", totalPage=" + totalPage + ", currentPage=" + currentPage
				+ ", comments=" + comments + "]";
	}

}

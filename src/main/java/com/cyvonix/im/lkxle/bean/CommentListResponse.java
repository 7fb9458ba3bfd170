/*
 * Returns one page of AnsCommentVO entries with paging counters on top of the BaseResponse status.
 * Only the default constructor exists, so everything is set through setters and the counters start
 * at 0.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class CommentListResponse extends BaseResponse {
	private int totalNum;

	private int totalPage;

	private int currentPage;

	private List<AnsCommentVO> comments;

	/**
	 * Returns the stored list reference, or null if setComments was never called.
	 */
	public List<AnsCommentVO> getComments() {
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

	public void setComments(List<AnsCommentVO> comments) {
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

}

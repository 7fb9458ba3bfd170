/*
 * Holds the parameters of a paged query for case images: the user, a view type, the page and page
 * size, the folder, and the case with its type. Fields are stored without validation, so zero or
 * negative paging values reach whoever reads them unchanged.
 */
package com.cyvonix.im.lkxle.bean;

public class V3CaseImageRequest {
	/**
	 * 用户ID
	 */
	private int userId;
	
	/**
	 * 查看类型
	 */
	private int viewType;
	
	/**
	 * 页码
	 */
	private int page;
	
	/**
	 * 每页条数
	 */
	private int size;
	
	/**
	 * 文件夹ID
	 */
	private int folderId;
	
	/**
	 * 案件ID
	 */
	private int  caseId;
	
	/**
	 * 案件类型
	 */
	private int caseType;
	
	public V3CaseImageRequest(){
		super();
	}
	
	/**
	 * Takes seven int parameters in a fixed order (user, view type, page, size, folder, case, case
	 * type), so the compiler cannot catch two of them being swapped.
	 */
	public V3CaseImageRequest(int userId, int viewType, int page, int size,
			int folderId, int caseId, int caseType) {
		super();
		this.userId = userId;
		this.viewType = viewType;
		this.page = page;
		this.size = size;
		this.folderId = folderId;
		this.caseId = caseId;
		this.caseType = caseType;
	}

	public int getCaseId() {
		return caseId;
	}

	public int getCaseType() {
		return caseType;
	}

	public int getFolderId() {
		return folderId;
	}

	public int getPage() {
		return page;
	}

	public int getSize() {
		return size;
	}

	public int getUserId() {
		return userId;
	}

	public int getViewType() {
		return viewType;
	}

	public void setCaseId(int caseId) {
		this.caseId = caseId;
	}

	public void setCaseType(int caseType) {
		this.caseType = caseType;
	}

	public void setFolderId(int folderId) {
		this.folderId = folderId;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	@Override
	public String toString() {
		// Builds a one-line text of all seven fields for logging.
		return "V3CaseImageFoldRequest [userId=" + userId + ", viewType="
				+ viewType + ", page=" + page + ", size=" + size
				+ ", folderId=" + folderId + ", caseId=" + caseId
				+ ", caseType=" + caseType + "]";
	}
	
	
}

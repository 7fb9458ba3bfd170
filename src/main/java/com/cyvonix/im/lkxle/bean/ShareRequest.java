/*
 * Request to share one document, carrying the user id, the document id, a numeric share type and a
 * numeric document type.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 分享 请求
 */
public class ShareRequest {
	
	private int userId;
	/**
	 * 文件id
	 */
	private int docId;
	/**
	 * 共享类型
	 */
	private int shareType;
	/**
	 * 文件类型
	 */
	private int docType;
	
	/**
	 * The no-arg form leaves all four values at 0. There is no toString override, so printing
	 * shows Object's default form.
	 */
	public ShareRequest() {
	}

	/**
	 * The argument order is userId, docId, shareType, docType. All four are int, so a swapped pair
	 * compiles without error.
	 */
	public ShareRequest(int userId, int docId, int shareType, int docType) {
		this.userId = userId;
		this.docId = docId;
		this.shareType = shareType;
		this.docType = docType;
	}

	public int getDocId() {
		return docId;
	}

	public int getDocType() {
		return docType;
	}

	public int getShareType() {
		return shareType;
	}

	public int getUserId() {
		return userId;
	}

	public void setDocId(int docId) {
		this.docId = docId;
	}

	public void setDocType(int docType) {
		this.docType = docType;
	}

	public void setShareType(int shareType) {
		this.shareType = shareType;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	
	
}

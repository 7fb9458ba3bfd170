/*
 * Request body that names an image folder to delete, by folderId, on behalf of userId. The only
 * constructor takes both, so they are always given at creation.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 删除图片文件夹（连同其中的图片）
 */
public class V3CaseDelFolderReq {
	private int userId;
	private Integer folderId;

	public V3CaseDelFolderReq(int userId, Integer folderId) {
		this.userId = userId;
		this.folderId = folderId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public Integer getFolderId() {
		return folderId;
	}

	public void setFolderId(Integer folderId) {
		this.folderId = folderId;
	}
}

/*
 * Request body that renames an image folder: the acting userId, the folder's id and its new name.
 * The only constructor takes all three, so there is no empty form.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 重命名图片文件夹
 */
public class V3CaseUpdateFolderReq {
	private int userId;
	private Integer folderId;
	private String name;

	public V3CaseUpdateFolderReq(int userId, Integer folderId, String name) {
		this.userId = userId;
		this.folderId = folderId;
		this.name = name;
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}

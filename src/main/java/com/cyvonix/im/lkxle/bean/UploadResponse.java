/*
 * Result of an upload. It holds a success flag and the list of UploadFile objects that describe
 * the stored files.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class UploadResponse {

	/**
	 * 是否上传成功
	 */
	private boolean success;

	/**
	 * 上传的文件
	 */
	private List<UploadFile> files;

	public UploadResponse() {
	}

	/**
	 * The list reference is kept as given, with no copy. Later changes to that list by the caller
	 * are visible through getFiles.
	 */
	public UploadResponse(boolean success, List<UploadFile> files) {
		this.success = success;
		this.files = files;
	}

	public List<UploadFile> getFiles() {
		return files;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setFiles(List<UploadFile> files) {
		this.files = files;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	@Override
	public String toString() {
		return "UploadResponse [success=" + success + ", files=" + files + "]";
	}

}

/*
 * Pairs a success flag with a list of FileVO entries, set by the constructor or the setters.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class ImageUploadResponse {
	private boolean success;
	private List<FileVO> files;

	public ImageUploadResponse() {
		super();
	}

	public ImageUploadResponse(boolean success, List<FileVO> files) {
		super();
		this.success = success;
		this.files = files;
	}

	/**
	 * Returns the stored list reference, or null when neither the constructor nor setFiles
	 * supplied one.
	 */
	public List<FileVO> getFiles() {
		return files;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setFiles(List<FileVO> files) {
		this.files = files;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	@Override
	public String toString() {
		return "ImageUploadResponse [success=" + success + ", files=" + files
				+ "]";
	}

}

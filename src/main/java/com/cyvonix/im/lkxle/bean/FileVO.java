/*
 * Describes one stored file by id, type string, md5 text, original name, path, upload time and
 * uploader id. It is built either empty or through a seven-argument constructor that copies each
 * argument into its field. ImageUploadResponse carries a list of these.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.Date;

public class FileVO {
	private int fileId;
	private String fileType;
	private String md5;
	private String originalName;
	private String path;
	private Date uploadTime;
	private int uploadUserId;

	public FileVO() {
		super();
	}

	/**
	 * Arguments are assigned in declaration order; fileId and uploadUserId are primitive int, so
	 * an object from the empty constructor reports 0 for both.
	 */
	public FileVO(int fileId, String fileType, String md5, String originalName,
			String path, Date uploadTime, int uploadUserId) {
		super();
		this.fileId = fileId;
		this.fileType = fileType;
		this.md5 = md5;
		this.originalName = originalName;
		this.path = path;
		this.uploadTime = uploadTime;
		this.uploadUserId = uploadUserId;
	}

	public int getFileId() {
		return fileId;
	}

	public String getFileType() {
		return fileType;
	}

	public String getMd5() {
		return md5;
	}

	public String getOriginalName() {
		return originalName;
	}

	public String getPath() {
		return path;
	}

	public Date getUploadTime() {
		return uploadTime;
	}

	public int getUploadUserId() {
		return uploadUserId;
	}

	public void setFileId(int fileId) {
		this.fileId = fileId;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public void setOriginalName(String originalName) {
		this.originalName = originalName;
	}

	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * Uses java.util.Date, unlike the java.sql.Date in CommentVO, so toString prints the full date
	 * and time.
	 */
	public void setUploadTime(Date uploadTime) {
		this.uploadTime = uploadTime;
	}

	public void setUploadUserId(int uploadUserId) {
		this.uploadUserId = uploadUserId;
	}

	@Override
	public String toString() {
		return "FileVO [fileId=" + fileId + ", fileType=" + fileType + ", md5="
				+ md5 + ", originalName=" + originalName + ", path=" + path
				+ ", uploadTime=" + uploadTime + ", uploadUserId="
				+ uploadUserId + "]";
	}

}

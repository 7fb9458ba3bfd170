/*
 * Metadata for one uploaded file: its id, its type, an MD5 string, the original name, a storage
 * path, a thumbnail path, the upload time and the id of the uploading user. UploadResponse carries
 * a list of these objects.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 文件对象
 */
public class UploadFile {
	/**
	 * fileId and uploadUserId are primitive int and default to 0. The String fields default to
	 * null.
	 */
	private int fileId;
	private String fileType;// 文件类型
	private String md5; // 文件的MD5
	private String originalName; // 原始文件名
	private String path; // 存放路径
	private String thumbImgPath;// 缩略图路径
	private String uploadTime; // 上传时间
	private int uploadUserId; // 上传用户编号

	public UploadFile() {
	}

	/**
	 * The seven arguments fill every field except thumbImgPath. That field stays null until
	 * setThumbImgPath is called, so callers must not assume a thumbnail path after using this
	 * constructor.
	 */
	public UploadFile(int fileId, String fileType, String md5,
			String originalName, String path, String uploadTime,
			int uploadUserId) {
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

	/**
	 * The MD5 is stored as a String exactly as given. Its case and length are not checked here.
	 */
	public String getMd5() {
		return md5;
	}

	public String getOriginalName() {
		return originalName;
	}

	public String getPath() {
		return path;
	}

	public String getThumbImgPath() {
		return thumbImgPath;
	}

	public String getUploadTime() {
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

	public void setThumbImgPath(String thumbImgPath) {
		this.thumbImgPath = thumbImgPath;
	}

	public void setUploadTime(String uploadTime) {
		this.uploadTime = uploadTime;
	}

	public void setUploadUserId(int uploadUserId) {
		this.uploadUserId = uploadUserId;
	}

	@Override
	public String toString() {
		// thumbImgPath is not included in this output. A thumbnail path set on the object will not
		// appear in logs built from toString.
		return "UploadFile [fileId=" + fileId + ", fileType=" + fileType
				+ ", md5=" + md5 + ", originalName=" + originalName + ", path="
				+ path + ", uploadTime=" + uploadTime + ", uploadUserId="
				+ uploadUserId + "]";
	}

}

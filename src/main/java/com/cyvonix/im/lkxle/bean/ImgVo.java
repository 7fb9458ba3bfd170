/*
 * Describes a file by an Integer id and by type, web URL, description and creation time held as
 * strings. It is Serializable without a declared serialVersionUID, so Java derives one from the
 * class shape and changing the fields changes it.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

/**
 * 文件对象,包含视频,音频,图片等
 * 
 */
public class ImgVo implements Serializable {

	/**
	 * 创建时间
	 */
	private String createTime;
	
	/**
	 * 文件描述
	 */
	private String fileDescription;
	/**
	 * 文件类型
	 */
	private String fileType;

	/**
	 * 文件的web访问地址
	 */
	private String fileUrl;
	
	/**
	 * 文件的标识
	 */
	private Integer id;

	/**
	 * createTime is a plain String, so no date format is enforced here.
	 */
	public String getCreateTime() {
		return createTime;
	}
	public String getFileDescription() {
		return fileDescription;
	}
	public String getFileType() {
		return fileType;
	}
	public String getFileUrl() {
		return fileUrl;
	}
	public Integer getId() {
		return id;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setFileDescription(String fileDescription) {
		this.fileDescription = fileDescription;
	}
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	/**
	 * Prints id first, not in field declaration order.
	 */
	@Override
	public String toString() {
		return "ImgVo [id=" + id + ", fileType=" + fileType + ", fileUrl="
				+ fileUrl + ", fileDescription=" + fileDescription
				+ ", createTime=" + createTime + "]";
	}
	
	
	
}

/*
 * Pairs an image path string with a Boolean isLocalImg flag, and is Serializable with a fixed
 * serialVersionUID.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

/**
 * 单个图片信息
 * 
 */
public class ZoomImageItem implements Serializable {

	private static final long serialVersionUID = 1L;
	private String path;
	/**
	 * Boxed Boolean, so it can be null; unboxing null in a condition throws NullPointerException.
	 */
	private Boolean isLocalImg;

	public ZoomImageItem() {
	}

	public ZoomImageItem(String path, Boolean isLocalImg) {
		this.path = path;
		this.isLocalImg = isLocalImg;
	}

	
	public Boolean getIsLocalImg() {
		return isLocalImg;
	}

	
	public String getPath() {
		return path;
	}

	
	public void setIsLocalImg(Boolean isLocalImg) {
		this.isLocalImg = isLocalImg;
	}

	
	public void setPath(String path) {
		this.path = path;
	}

	@Override
	public String toString() {
		return "ZoomImageItem [path=" + path + ", isLocalImg=" + isLocalImg + "]";
	}
}

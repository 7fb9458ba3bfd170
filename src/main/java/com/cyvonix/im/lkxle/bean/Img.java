/*
 * A serializable holder for one uploaded image's URL string.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

/**
 * 上传后的图片地址
 */
public class Img implements Serializable {
	private String url;

	public Img() {
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}

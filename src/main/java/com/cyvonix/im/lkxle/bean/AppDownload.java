/*
 * Holds the version string of a new app release and the path of its installation package.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 新版本安装包信息（updateSoftware.do 的 app 字段）
 */
public class AppDownload {
	private String version;
	private String path;

	public AppDownload() {
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}

/*
 * The answer to the scan-login call, reduced to a single success flag that defaults to false.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * scanLogin.do 的应答
 */
public class ScanLoginRes {
	private boolean success;

	public ScanLoginRes() {
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}

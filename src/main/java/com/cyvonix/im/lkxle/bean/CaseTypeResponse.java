/*
 * Returns the list of case types with a success flag. It declares no toString, so printing it
 * gives Object's default form.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class CaseTypeResponse {
	private boolean success;
	private List<CaseType> data;

	public List<CaseType> getData() {
		return data;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setData(List<CaseType> data) {
		this.data = data;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

}

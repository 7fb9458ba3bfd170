/*
 * Wraps a success flag and a list of ConsultationType items, filled either through the
 * two-argument constructor or through the setters.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class ConsultationTypeResponse {
	private boolean success;
	private List<ConsultationType> data;
	

	public ConsultationTypeResponse() {
		super();
	}

	public ConsultationTypeResponse(boolean success,
			List<ConsultationType> data) {
		super();
		this.success = success;
		this.data = data;
	}

	/**
	 * Returns the stored list itself, or null if none was ever set; changes made through it show
	 * in this response.
	 */
	public List<ConsultationType> getData() {
		return data;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setData(List<ConsultationType> data) {
		this.data = data;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	@Override
	public String toString() {
		return "ConsultationTypeResponse [success=" + success + ", data="
				+ data + "]";
	}
}

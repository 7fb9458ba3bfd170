/*
 * Returns a list of step types with a boolean success flag. It does not extend BaseResponse, so it
 * carries no code or message.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

/**
 * 案件阶段类型列表响应
 */
public class CaseStepResponse {
	private boolean success;
	private List<CaseStepType> data;

	/**
	 * Leaves success false and data null until the setters are called.
	 */
	public CaseStepResponse() {
	}

	public CaseStepResponse(boolean success, List<CaseStepType> data) {
		super();
		this.success = success;
		this.data = data;
	}

	public List<CaseStepType> getData() {
		return data;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setData(List<CaseStepType> data) {
		this.data = data;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	@Override
	public String toString() {
		return "CaseStepResponse [success=" + success + ", data=" + data + "]";
	}

}

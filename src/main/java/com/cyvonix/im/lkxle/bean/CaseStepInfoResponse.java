/*
 * Returns the progress steps of a case as a list of CaseStepVo on top of the BaseResponse status.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

/**
 * 进展节点
 */
public class CaseStepInfoResponse extends BaseResponse {

	private List<CaseStepVo> steps;

	public List<CaseStepVo> getSteps() {
		return steps;
	}

	public void setSteps(List<CaseStepVo> steps) {
		this.steps = steps;
	}

	/**
	 * The printed label reads "CaseSteprResponse", so log searches must use that exact text.
	 */
	@Override
	public String toString() {
		return "CaseSteprResponse [steps=" + steps + "]";
	}

}

/*
 * Describes one step of a case type by number, name and step type. CaseType keeps a list of these,
 * and the caseType field here is not checked against that owner.
 */
package com.cyvonix.im.lkxle.bean;

public class CaseStep {
	/**
	 * Integer wrappers let each value be null when a source omits it, unlike the int fields used
	 * in the request classes.
	 */
	private Integer caseType;
	private Integer step;
	private String stepName;
	private Integer stepType;

	public Integer getCaseType() {
		return caseType;
	}

	public Integer getStep() {
		return step;
	}

	public String getStepName() {
		return stepName;
	}

	public Integer getStepType() {
		return stepType;
	}

	public void setCaseType(Integer caseType) {
		this.caseType = caseType;
	}

	public void setStep(Integer step) {
		this.step = step;
	}

	public void setStepName(String stepName) {
		this.stepName = stepName;
	}

	public void setStepType(Integer stepType) {
		this.stepType = stepType;
	}

	@Override
	public String toString() {
		return "CaseStep [caseType=" + caseType + ", step=" + step + ", stepName=" + stepName + ", stepType="
				+ stepType + "]";
	}
}

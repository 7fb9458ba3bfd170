/*
 * Groups the ordered steps of one case type under its name and numeric type.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class CaseType {
	private String caseName;
	private Integer caseType;
	private List<CaseStep> steps;

	public String getCaseName() {
		return caseName;
	}

	public Integer getCaseType() {
		return caseType;
	}

	/**
	 * Returns the stored list itself; each CaseStep repeats a caseType that is not checked against
	 * this object's caseType.
	 */
	public List<CaseStep> getSteps() {
		return steps;
	}

	public void setCaseName(String caseName) {
		this.caseName = caseName;
	}

	public void setCaseType(Integer caseType) {
		this.caseType = caseType;
	}

	public void setSteps(List<CaseStep> steps) {
		this.steps = steps;
	}

	/**
	 * Nests each CaseStep's own toString, so output grows with the step count.
	 */
	@Override
	public String toString() {
		return "CaseType [caseName=" + caseName + ", caseType=" + caseType + ", steps=" + steps + "]";
	}

}

/*
 * Carries a case update in one of three forms. The updateType string tells which of the three
 * beans is filled. Each typed constructor sets that string to "case", "step" or "tag" and fills
 * the matching bean, leaving the other two null.
 */
package com.cyvonix.im.lkxle.bean;

public class CaseUpdateRequest {

	private String updateType;
	private UpdateCasePutBean caseBean;
	private UpdateStepPutBean stepBean;
	private UpdateTagPutBean tagBean;

	/**
	 * Leaves updateType and all beans null; a caller using this form must set updateType itself.
	 */
	public CaseUpdateRequest() {
	}

	/**
	 * Example: new CaseUpdateRequest(caseBean) gives updateType "case", a filled caseBean, and
	 * null stepBean and tagBean.
	 */
	public CaseUpdateRequest(UpdateCasePutBean caseBean) {
		super();
		updateType = "case";
		this.caseBean = caseBean;
	}

	public CaseUpdateRequest(UpdateStepPutBean stepBean) {
		super();
		updateType = "step";
		this.stepBean = stepBean;
	}

	public CaseUpdateRequest(UpdateTagPutBean tagBean) {
		super();
		updateType = "tag";
		this.tagBean = tagBean;
	}

	public UpdateCasePutBean getCaseBean() {
		return caseBean;
	}

	public UpdateStepPutBean getStepBean() {
		return stepBean;
	}

	public UpdateTagPutBean getTagBean() {
		return tagBean;
	}

	public String getUpdateType() {
		return updateType;
	}

	/**
	 * Setters change only their own field; updateType is not adjusted, so it can come to disagree
	 * with the bean actually filled.
	 */
	public void setCaseBean(UpdateCasePutBean caseBean) {
		this.caseBean = caseBean;
	}

	public void setStepBean(UpdateStepPutBean stepBean) {
		this.stepBean = stepBean;
	}

	public void setTagBean(UpdateTagPutBean tagBean) {
		this.tagBean = tagBean;
	}

	public void setUpdateType(String updateType) {
		this.updateType = updateType;
	}

	@Override
	public String toString() {
		return "CaseUpdateRequest [updateType=" + updateType + ", caseBean=" + caseBean + ", stepBean=" + stepBean
				+ ", tagBean=" + tagBean + "]";
	}

}

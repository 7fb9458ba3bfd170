/*
 * Describes one step recorded in a case: its ids, case number, content, times, step number and
 * attached notes. It also has an empty flag that starts true. Only setEmpty changes the flag, so
 * code that fills a real step must call setEmpty(false) or the object still reports empty.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 案件中的阶段信息
 */
public class CaseStepVo implements Serializable {

	/**
	 * 案件阶段id
	 */
	private Integer stepId;

	/**
	 * 案件id
	 */
	private Integer caseId;

	/**
	 * 案号
	 */
	private String caseNo;

	/**
	 * 案件进展类型id
	 */
	private Integer stepTypeId;

	/**
	 * 案件进展内容
	 */
	private String content;

	/**
	 * 阶段(开庭)时间
	 */
	private String stepTime;

	/**
	 * Both times are kept as plain strings; this class neither parses nor checks their format.
	 */
	private String createTime;
	private String stepName;

	/**
	 * 阶段
	 */
	private Integer step;

	/**
	 * Notes are held by reference with no default, so an unset list is null rather than empty.
	 */
	private List<BCaseNote> notes;

	/**
	 * 是否为空，默认值为true
	 */
	private boolean empty = true;

	public Integer getCaseId() {
		return caseId;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public String getContent() {
		return content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public List<BCaseNote> getNotes() {
		return notes;
	}

	public Integer getStep() {
		return step;
	}

	public Integer getStepId() {
		return stepId;
	}

	public String getStepName() {
		return stepName;
	}

	public String getStepTime() {
		return stepTime;
	}

	public Integer getStepTypeId() {
		return stepTypeId;
	}

	/**
	 * Reports the flag exactly as set; it is not computed from stepId or content, so a fully
	 * filled object still returns true unless setEmpty(false) was called.
	 */
	public boolean isEmpty() {
		return empty;
	}

	public void setCaseId(Integer caseId) {
		this.caseId = caseId;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
	 * The only way to change the flag after construction.
	 */
	public void setEmpty(boolean empty) {
		this.empty = empty;
	}

	public void setNotes(List<BCaseNote> notes) {
		this.notes = notes;
	}

	public void setStep(Integer step) {
		this.step = step;
	}

	public void setStepId(Integer stepId) {
		this.stepId = stepId;
	}

	public void setStepName(String stepName) {
		this.stepName = stepName;
	}

	public void setStepTime(String stepTime) {
		this.stepTime = stepTime;
	}

	public void setStepTypeId(Integer stepTypeId) {
		this.stepTypeId = stepTypeId;
	}

	/**
	 * The flag is printed under the label "isEmpty" although the field is named empty.
	 */
	@Override
	public String toString() {
		return "CaseStepVo [stepId=" + stepId + ", caseId=" + caseId + ", caseNo=" + caseNo + ", stepTypeId="
				+ stepTypeId + ", content=" + content + ", stepTime=" + stepTime + ", createTime=" + createTime
				+ ", stepName=" + stepName + ", step=" + step + ", notes=" + notes + ", isEmpty=" + empty + "]";
	}

}

/*
 * Forms a leaf of the case-step type tree. It keeps its own id and name and repeats the ids of its
 * category and main case type, which lets a leaf be placed without its parent.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

/**
 * Declares no constructor, so all ints start at 0 and name at null until set.
 */
public class CaseStepTypeChild2 implements Serializable {
	// 案件阶段类型id
	private int id;

	// 案件类型id
	private int mainCaseTypeId;

	// 案件阶段分类id
	private int caseStepTypeId;

	// 案件阶段类型名称
	private String name;

	/**
	 * This value links the leaf to a CaseStepTypeChild id; 0 means it was never set.
	 */
	public int getCaseStepTypeId() {
		return caseStepTypeId;
	}

	public int getId() {
		return id;
	}

	public int getMainCaseTypeId() {
		return mainCaseTypeId;
	}

	public String getName() {
		return name;
	}

	public void setCaseStepTypeId(int caseStepTypeId) {
		this.caseStepTypeId = caseStepTypeId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMainCaseTypeId(int mainCaseTypeId) {
		this.mainCaseTypeId = mainCaseTypeId;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Prints both parent ids, which helps match a leaf against its CaseStepTypeChild.
	 */
	@Override
	public String toString() {
		return "CaseStepTypeChild2 [id=" + id + ", mainCaseTypeId=" + mainCaseTypeId + ", caseStepTypeId="
				+ caseStepTypeId + ", name=" + name + "]";
	}

}

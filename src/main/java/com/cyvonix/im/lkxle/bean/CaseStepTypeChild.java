/*
 * Forms the middle level of a case-step type tree. Each instance names one step category under a
 * main case type and holds a list of CaseStepTypeChild2 leaves. The leaves repeat both parent ids
 * in caseStepTypeId and mainCaseTypeId. Nothing here checks that those copies match this object's
 * id and mainCaseTypeId.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 某种类型下面的案件阶段分类
 */
public class CaseStepTypeChild implements Serializable {
	// 案件阶段分类类型id
	private int id;

	// 案件类型id
	private int mainCaseTypeId;

	// 案件阶段分类名称
	private String name;

	// 下面的具体阶段
	private List<CaseStepTypeChild2> children;

	/**
	 * Leaves the ids at 0 and name and children null.
	 */
	public CaseStepTypeChild() {

	}

	/**
	 * Stores the children list reference given, without copying or checking it.
	 */
	public CaseStepTypeChild(int id, int mainCaseTypeId, String name, List<CaseStepTypeChild2> children) {
		super();
		this.id = id;
		this.mainCaseTypeId = mainCaseTypeId;
		this.name = name;
		this.children = children;
	}

	/**
	 * Returns the live list, so changes made by the caller change this node.
	 */
	public List<CaseStepTypeChild2> getChildren() {
		return children;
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

	public void setChildren(List<CaseStepTypeChild2> children) {
		this.children = children;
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
	 * Recurses into every child through CaseStepTypeChild2's toString, so the output length grows
	 * with the child count.
	 */
	@Override
	public String toString() {
		return "CaseStepTypeChild [id=" + id + ", mainCaseTypeId=" + mainCaseTypeId + ", name=" + name + ", children="
				+ children + "]";
	}

}

/*
 * A node in a tree of consultation types. Each node has its own id, the id of its parent, a code
 * and a display name, and holds its child types, which can nest further.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

/**
 * 咨询类型，types 为子类型
 */
public class ConsultationType {
	private int id;
	private int parentId;
	private String typeCode;
	private String typeName;
	/**
	 * Child nodes of the same class. The list is null until set by the five-argument constructor
	 * or setTypes, so code that walks the tree must check for null.
	 */
	private List<ConsultationType> types;

	public ConsultationType() {
	}

	public ConsultationType(int id, int parentId, String typeCode, String typeName, List<ConsultationType> types) {
		this.id = id;
		this.parentId = parentId;
		this.typeCode = typeCode;
		this.typeName = typeName;
		this.types = types;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public List<ConsultationType> getTypes() {
		return types;
	}

	public void setTypes(List<ConsultationType> types) {
		this.types = types;
	}
}

/*
 * Response carrying a list of case types together with the code and message passed to
 * BaseResponse.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class V3CaseTypeResponse extends BaseResponse{
	/**
	 * 案件类型集合
	 */
	private List<V3CaseType> types;
	
	public V3CaseTypeResponse(){
		super();
	}
	
	public V3CaseTypeResponse(String code, String message) {
		super(code, message);
	}

	public V3CaseTypeResponse(String code, String message,
			List<V3CaseType> types) {
		super(code, message);
		this.types = types;
	}

	public List<V3CaseType> getTypes() {
		return types;
	}

	public void setTypes(List<V3CaseType> types) {
		this.types = types;
	}

	@Override
	public String toString() {
		// Prints only the types list; the code and message handed to BaseResponse do not appear.
		return "V3CaseTypeResponse [types=" + types + "]";
	}
	
	

}

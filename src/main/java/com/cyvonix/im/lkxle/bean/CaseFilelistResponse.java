/*
 * Wraps the evidence list for one case in a response that also carries whatever BaseResponse
 * holds.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

/**
 * 某案件的证据资料列表
 */
public class CaseFilelistResponse extends BaseResponse {

	/**
	 * 证据信息列表
	 */
	private List<CaseFileVo> files;

	public List<CaseFileVo> getFiles() {
		return files;
	}

	public void setFiles(List<CaseFileVo> files) {
		this.files = files;
	}

	/**
	 * Only the files list is printed; this method adds nothing from BaseResponse.
	 */
	@Override
	public String toString() {
		return "CaseFilelistResponse [files=" + files + "]";
	}

}

/*
 * Request that attaches a list of V3CaseImg entries on behalf of one user id.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class V3CaseAddImgRequest {
	private int userId;
	private List<V3CaseImg> imgs;

	public V3CaseAddImgRequest() {
	}

	/**
	 * The list is kept by reference and may be null. This class has no toString override.
	 */
	public V3CaseAddImgRequest(int userId, List<V3CaseImg> imgs) {
		this.userId = userId;
		this.imgs = imgs;
	}

	public List<V3CaseImg> getImgs() {
		return imgs;
	}

	public int getUserId() {
		return userId;
	}

	public void setImgs(List<V3CaseImg> imgs) {
		this.imgs = imgs;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}

/*
 * Request that deletes the entries with the listed ids on behalf of one user.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class V3CaseDelImgReq {
	private int userId;
	private List<Integer> ids;

	/**
	 * This is the only constructor, so both values must be supplied. No no-arg constructor exists.
	 */
	public V3CaseDelImgReq(int userId, List<Integer> ids) {
		this.userId = userId;
		this.ids = ids;
	}

	/**
	 * The ids list is returned as stored, with no copy.
	 */
	public List<Integer> getIds() {
		return ids;
	}

	public int getUserId() {
		return userId;
	}

	public void setIds(List<Integer> ids) {
		this.ids = ids;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "V3CaseDelImgReq [userId=" + userId + ", ids=" + ids + "]";
	}

}

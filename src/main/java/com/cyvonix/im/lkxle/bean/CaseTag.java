/*
 * Links a text tag to an id and a judgeId. All three values are strings, unlike the Integer ids in
 * the other case beans.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

public class CaseTag implements Serializable {
	private String id;
	private String judgeId;
	private String tag;

	public String getId() {
		return id;
	}

	public String getJudgeId() {
		return judgeId;
	}

	public String getTag() {
		return tag;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setJudgeId(String judgeId) {
		this.judgeId = judgeId;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * Prints all three fields; null values show as "null".
	 */
	@Override
	public String toString() {
		return "CaseTag [id=" + id + ", judgeId=" + judgeId + ", tag=" + tag + "]";
	}
}

/*
 * A serializable wrapper around one lawyer tag string. serialVersionUID is fixed at 1, so
 * serialized forms stay compatible as long as it is unchanged.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

/**
 * 律师标签（AnswerVO.tags、LawyerDetailVO.lawyerTags）
 */
public class LawyerTag implements Serializable {
	private static final long serialVersionUID = 1L;

	private String tag;

	public LawyerTag() {
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}

/*
 * The envelope of a pushed message: the int type code decides how the data string, itself JSON, is
 * read. createTime is kept as text.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 推送消息：type 1 咨询、3 新闻、4 审核通过、5 名片完成；data 为对应的 JSON
 */
public class PushMsg {
	private int type;
	private String data;
	private String createTime;

	public PushMsg() {
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}

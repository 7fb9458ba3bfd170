/*
 * A serializable record of one feedback entry: who submitted it, its content and creation time,
 * and the reply text, the replier's name and the reply time. All times are kept as strings and are
 * never parsed here.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;

/**
 * 意见反馈
 */
public class BFeedBack implements Serializable {
	/**
	 * id and userId are plain ints, so they read as 0 until set.
	 */
	private int id;
	private int userId;
	private String content;
	private String createTime;
	private String reply;
	private String replyUserName;
	private String replyTime;

	public BFeedBack() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getReply() {
		return reply;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}

	public String getReplyUserName() {
		return replyUserName;
	}

	public void setReplyUserName(String replyUserName) {
		this.replyUserName = replyUserName;
	}

	public String getReplyTime() {
		return replyTime;
	}

	public void setReplyTime(String replyTime) {
		this.replyTime = replyTime;
	}
}

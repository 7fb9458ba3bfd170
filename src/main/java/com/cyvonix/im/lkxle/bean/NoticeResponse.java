/*
 * Pairs a list of PushMsg items with a total count, on top of BaseResponse.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

/**
 * @Description :消息响应
 */
public class NoticeResponse extends BaseResponse{
	private List<PushMsg> msgs;
	/**
	 * Primitive int, so it is 0 after the no-argument constructor; it is set independently of msgs
	 * and need not equal msgs.size().
	 */
	private int totalNum;
	public NoticeResponse() {
		super();
	}
	public NoticeResponse(List<PushMsg> msgs, int totalNum) {
		super();
		this.msgs = msgs;
		this.totalNum = totalNum;
	}

	public List<PushMsg> getMsgs() {
		return msgs;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setMsgs(List<PushMsg> msgs) {
		this.msgs = msgs;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	@Override
	public String toString() {
		return "NoticeResponse [msgs=" + msgs + ", totalNum=" + totalNum + "]";
	}

}

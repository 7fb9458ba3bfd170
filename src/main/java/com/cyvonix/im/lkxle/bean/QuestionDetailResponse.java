/*
 * Adds a single QuestionVO detail to BaseResponse; the three-argument constructor hands code and
 * message to the BaseResponse constructor.
 */
package com.cyvonix.im.lkxle.bean;

public class QuestionDetailResponse extends BaseResponse{
	private QuestionVO detail;

	public QuestionDetailResponse() {
		super();
	}

	public QuestionDetailResponse(String code, String message, QuestionVO detail) {
		super(code, message);
		this.detail = detail;
	}

	public QuestionVO getDetail() {
		return detail;
	}

	public void setDetail(QuestionVO detail) {
		this.detail = detail;
	}

	@Override
	public String toString() {
		// Prints only detail; code and message are not included.
		return "QuestionDetailResponse [detail=" + detail + "]";
	}

}

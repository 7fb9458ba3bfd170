// Stand-in for the WeChat SDK, which can't be had here (WeChat is never installed): an answer from WeChat.
package com.tencent.mm.sdk.openapi;

public abstract class BaseResp {

	public interface ErrCode {
		int ERR_OK = 0;
	}

	public int errCode;
	public String transaction;
}

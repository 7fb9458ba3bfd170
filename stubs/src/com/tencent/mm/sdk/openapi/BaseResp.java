// Stand-in for the WeChat SDK, which can't be had here (WeChat is never installed): an answer from WeChat.
package com.tencent.mm.sdk.openapi;

public abstract class BaseResp {

	public int errCode;
	public String transaction;
}

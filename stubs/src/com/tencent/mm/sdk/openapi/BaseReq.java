// Stand-in for the WeChat SDK, which can't be had here (WeChat is never installed): a request to WeChat.
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {

	public String transaction;
}

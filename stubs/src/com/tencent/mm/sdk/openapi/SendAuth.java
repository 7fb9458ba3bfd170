// Stand-in for the WeChat SDK, which can't be had here (WeChat is never installed): a sign-in request and its answer.
package com.tencent.mm.sdk.openapi;

public final class SendAuth {

	public static class Req extends BaseReq {
		public String scope;
		public String state;
	}

	public static class Resp extends BaseResp {
		public String userName;
		public String token;
		public String state;
		public String resultUrl;
	}
}

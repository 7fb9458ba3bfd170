// Stand-in for the WeChat SDK, which can't be had here (WeChat is never installed): a web page to share.
package com.tencent.mm.sdk.openapi;

public final class WXWebpageObject implements WXMediaMessage.IMediaObject {

	public String webpageUrl;
}

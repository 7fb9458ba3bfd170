/*
 * Runnable that shares the page now shown in an EcardNewActivity to WeChat. The link comes from
 * currentUrl, set by EcardWebViewClient, and the title from shareTitle, set by
 * WebTitleChromeClient; the url argument only supplies the thumbnail image. After sending, it
 * records the target in shareSource and calls reportShare, all on the thread that runs it.
 */
package com.cyvonix.im.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cyvonix.im.lkxle.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.Util;

import java.io.InputStream;
import java.net.URL;

class WxShareWebpageTaskNew implements Runnable {

    final EcardNewActivity activity;
    private final String url;
    private final int scene;
    private final IWXAPI api;

    WxShareWebpageTaskNew(EcardNewActivity activity, String url, int scene, IWXAPI api) {
        this.activity = activity;
        this.url = url;
        this.scene = scene;
        this.api = api;
    }

    @Override
    public void run() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = activity.currentUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = activity.shareTitle;
        msg.description = "与你共同构建一个诚信、透明、便捷、共赢的移动在线法律服务平台。";
        // try-with-resources closes the stream, and catching Exception means a failed download or
        // decode only leaves the message without a thumbnail.
        try (InputStream in = new URL(url).openStream()) {
            Bitmap thumb = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), 100, 100, true);
            msg.thumbData = Util.bmpToByteArray(thumb, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WXEntryActivity.appendTimestamp("webpage");
        req.message = msg;
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // Scene 0 maps to the timeline and shareSource 2, while any other scene maps to a session
        // and shareSource 1; the value is set before reportShare runs.
        activity.shareSource = scene == 0 ? 2 : 1;
        api.sendReq(req);
        activity.reportShare();
    }
}

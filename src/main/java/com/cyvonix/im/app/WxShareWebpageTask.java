/*
 * Runnable that shares a web page to WeChat for an ECardActivity. It builds a webpage message from
 * the given URL and title plus a fixed description, downloads a thumbnail from thumbUrl, then
 * sends the request through the IWXAPI. Because it opens a network stream, on Android it has to
 * run off the UI thread. When the download fails with an IOException, thumbData stays unset and
 * the message is still sent.
 */
package com.cyvonix.im.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cyvonix.im.app.util.BitmapUtils;
import com.cyvonix.im.lkxle.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

class WxShareWebpageTask implements Runnable{

    final ECardActivity activity;
    private final String url;
    private final String title;
    private final String thumbUrl;
    private final int scene;
    private final IWXAPI api;

    WxShareWebpageTask(ECardActivity activity, String url, String title, String thumbUrl, int scene, IWXAPI api) {
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.thumbUrl = thumbUrl;
        this.scene = scene;
        this.api = api;
    }

    @Override
    public void run() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = "与你共同构建一个诚信、透明、便捷、共赢的移动在线法律服务平台。";
        try {
            InputStream in = new URL(thumbUrl).openStream();
            try {
                // The decoded image is scaled to 100 by 100 pixels with filtering, then turned
                // into PNG bytes by BitmapUtils.toPngBytes.
                Bitmap thumb = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), 100, 100, true);
                msg.thumbData = BitmapUtils.toPngBytes(thumb, true);
            } finally {
                // The finally block closes the stream even when decoding or scaling throws.
                in.close();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is built by WXEntryActivity.appendTimestamp from the text webpage.
        req.transaction = WXEntryActivity.appendTimestamp("webpage");
        req.message = msg;
        // Scene 0 posts to the timeline; any other value, such as 1, sends to a chat session.
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}

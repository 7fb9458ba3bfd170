/*
 * Handler that receives the ZoomImageMessage objects from ZoomImageLoadTask and sets each bitmap
 * on its ZoomImageView, on the thread whose looper it was created on.
 */
package com.cyvonix.im.app.base;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class ZoomImageDisplayHandler extends Handler
{

    final ImageLoader loader;

    ZoomImageDisplayHandler(ImageLoader imageloader)
    {
        super();
        loader = imageloader;
    }

    public void handleMessage(Message message)
    {
        ZoomImageMessage zoomimagemessage = (ZoomImageMessage)message.obj;
        ZoomImageView zoomimageview = zoomimagemessage.view;
        // If the cache had no entry, bitmap is null, and the view is cleared whenever its tag
        // still matches.
        Bitmap bitmap = zoomimagemessage.bitmap;
        String url = zoomimagemessage.url;
        // Only show the bitmap if the view is still bound to this url
        if(zoomimageview.getTag().toString().equals(url))
        {
            zoomimageview.setImageBitmap(bitmap);
        }
    }
}

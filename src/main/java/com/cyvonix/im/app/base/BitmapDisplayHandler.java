/*
 * Handler that receives the ImageMessage objects posted by BitmapLoadTask and sets each bitmap on
 * its ImageView. It runs on the thread whose looper it was created on, which lets the worker
 * threads hand their results back there.
 */
package com.cyvonix.im.app.base;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class BitmapDisplayHandler extends Handler
{

    final ImageLoader loader;

    BitmapDisplayHandler(ImageLoader imageloader)
    {
        super();
        loader = imageloader;
    }

    public void handleMessage(Message message)
    {
        ImageMessage imagemessage = (ImageMessage)message.obj;
        ImageView imageview = imagemessage.view;
        Bitmap bitmap = imagemessage.bitmap;
        String url = imagemessage.url;
        // Only show the bitmap if the view is still bound to this url
        if(imageview.getTag().toString().equals(url))
        {
            // Logs a message with the bitmap size in whole kilobytes: a 204800-byte bitmap gives
            // 200.
            System.out.println("\u56FE\u7247bitmap\u5927\u5C0F\uFF1A" + bitmap.getByteCount() / 1024 + "K");
            imageview.setImageBitmap(bitmap);
        }
    }
}

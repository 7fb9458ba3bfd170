/*
 * Worker job that decodes the image at url, scaled to the size ImageLoader reports for the
 * ImageView, and stores it in the loader's memory cache. It then posts the cached bitmap, the view
 * and the url to the loader's imageHandler for display on that handler's thread.
 */
package com.cyvonix.im.app.base;

import android.graphics.Bitmap;
import android.os.Message;
import android.widget.ImageView;

class BitmapLoadTask
    implements Runnable
{

    final ImageLoader loader;
    private final ImageView view;
    private final String url;

    BitmapLoadTask(ImageLoader imageloader, ImageView imageview, String url)
    {
        loader = imageloader;
        view = imageview;
        this.url = url;
    }

    public void run()
    {
        ImageSize imagesize = loader.getImageViewSize(view);
        int width = imagesize.width;
        int height = imagesize.height;
        Bitmap bitmap = loader.decodeSampledBitmap(url, width, height);
        loader.addBitmapToCache(url, bitmap);
        ImageMessage imagemessage = new ImageMessage(loader);
        // Reads the bitmap back from the cache instead of using it directly, so the message
        // carries whatever entry the cache now holds for url.
        Bitmap cachedBitmap = loader.getBitmapFromCache(url);
        imagemessage.bitmap = cachedBitmap;
        imagemessage.view = view;
        imagemessage.url = url;
        Message message = Message.obtain();
        message.obj = imagemessage;
        loader.imageHandler.sendMessage(message);
        // Releasing comes last, so the loader's semaphore permit is returned only after the result
        // has been posted.
        loader.threadSemaphore.release();
    }
}

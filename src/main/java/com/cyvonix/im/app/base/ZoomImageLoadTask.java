/*
 * Worker job that fills the memory cache for url. It decodes from the loader's on-disk cache file
 * when that file exists and otherwise asks the loader to download the image. Either way, it then
 * posts whatever the memory cache holds to zoomHandler and releases its semaphore permit.
 */
package com.cyvonix.im.app.base;

import android.graphics.Bitmap;
import android.os.Message;

import java.io.File;

class ZoomImageLoadTask
    implements Runnable
{

    final ImageLoader loader;
    private final String url;
    private final ZoomImageView view;

    ZoomImageLoadTask(ImageLoader imageloader, String url, ZoomImageView zoomimageview)
    {
        loader = imageloader;
        this.url = url;
        view = zoomimageview;
    }

    public void run()
    {
        File file = new File(loader.getCachePath(url));
        if(file.exists())
        {
            ImageSize imagesize = loader.getImageViewSize(view);
            int width = imagesize.width;
            int height = imagesize.height;
            // Decoding reads the file path, but the cache entry is keyed by url, so the display
            // side can look it up by the view's tag.
            Bitmap bitmap = loader.decodeSampledBitmap(file.getPath(), width, height);
            loader.addBitmapToCache(url, bitmap);
        } else
        {
            // Whether this fills the memory cache is up to downloadImage; if it does not, the
            // message below carries a null bitmap.
            loader.downloadImage(url, view);
        }
        ZoomImageMessage zoomimagemessage = new ZoomImageMessage(loader);
        Bitmap cachedBitmap = loader.getBitmapFromCache(url);
        zoomimagemessage.bitmap = cachedBitmap;
        zoomimagemessage.view = view;
        zoomimagemessage.url = url;
        Message message = Message.obtain();
        message.obj = zoomimagemessage;
        loader.zoomHandler.sendMessage(message);
        // Releasing comes last, so the permit is returned only after the result has been posted.
        loader.threadSemaphore.release();
    }
}

/*
 * LRU memory cache of bitmaps keyed by url string. Its maxSize is counted in bytes, because sizeOf
 * weighs each entry by its bitmap's byte count.
 */
package com.cyvonix.im.app.base;

import android.graphics.Bitmap;

class BitmapMemoryCache extends android.support.v4.util.LruCache
{

    final ImageLoader loader;

    BitmapMemoryCache(ImageLoader imageloader, int maxSize)
    {
        super(maxSize);
        loader = imageloader;
    }

    protected int bitmapSize(String key, Bitmap bitmap)
    {
        return bitmap.getByteCount();
    }

    // Entries are weighed by the byte count of their bitmap
    @Override
    protected int sizeOf(Object key, Object value)
    {
        return bitmapSize((String)key, (Bitmap)value);
    }
}

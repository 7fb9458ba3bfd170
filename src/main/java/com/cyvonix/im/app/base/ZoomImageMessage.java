/*
 * Carrier from ZoomImageLoadTask to ZoomImageDisplayHandler, holding the bitmap, the zoom view and
 * the url its tag must still match.
 */
package com.cyvonix.im.app.base;

import android.graphics.Bitmap;

class ZoomImageMessage
{

    Bitmap bitmap;
    final ImageLoader loader;
    String url;
    ZoomImageView view;

    ZoomImageMessage(ImageLoader imageloader)
    {
        super();
        loader = imageloader;
    }
}

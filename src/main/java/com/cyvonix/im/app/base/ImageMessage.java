/*
 * Carrier posted from BitmapLoadTask to BitmapDisplayHandler, holding the decoded bitmap, the
 * target view and the url the view must still be tagged with.
 */
package com.cyvonix.im.app.base;

import android.graphics.Bitmap;
import android.widget.ImageView;

class ImageMessage
{

    Bitmap bitmap;
    final ImageLoader loader;
    String url;
    ImageView view;

    ImageMessage(ImageLoader imageloader)
    {
        super();
        loader = imageloader;
    }
}

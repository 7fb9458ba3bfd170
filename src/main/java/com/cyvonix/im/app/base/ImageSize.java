/*
 * Width and height pair returned by ImageLoader.getImageViewSize and used as decode targets.
 */
package com.cyvonix.im.app.base;

class ImageSize
{

    int height;
    final ImageLoader loader;
    int width;

    ImageSize(ImageLoader imageloader)
    {
        super();
        loader = imageloader;
    }
}

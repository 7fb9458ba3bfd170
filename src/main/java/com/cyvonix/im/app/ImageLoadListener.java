/*
 * Loading listener that ImagePagerAdapter2 passes to Universal Image Loader. Both overrides only
 * call the parent's empty handlers, so no loading event changes any state.
 */
package com.cyvonix.im.app;

import android.view.View;

class ImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    final ImagePagerAdapter2 owner;

    ImageLoadListener(ImagePagerAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        super.onLoadingStarted(imageUri, view);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        super.onLoadingCancelled(imageUri, view);
    }

}

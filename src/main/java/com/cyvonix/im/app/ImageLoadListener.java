package com.cyvonix.im.app;

import android.view.View;

/**
 * Both overrides only delegate to super, so behaviour matches the base class.
 */
class ImageLoadListener extends com.g.a.b.f.c_2 {

    final ImagePagerAdapter2 owner;

    ImageLoadListener(ImagePagerAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public void a(String imageUri, View view) {
        super.a(imageUri, view);
    }

    @Override
    public void b(String imageUri, View view) {
        super.b(imageUri, view);
    }

}

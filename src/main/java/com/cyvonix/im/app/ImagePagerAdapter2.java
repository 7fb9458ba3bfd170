/*
 * Pages through activity.imagePaths with one zoomable image per page. Images load through the
 * activity's Universal Image Loader instance, using its displayOptions and an ImageLoadListener
 * tied to this adapter. Each page is added to the container, its zoom view is registered with
 * activity.jazzyPager by position, and destroyItem removes it.
 */
package com.cyvonix.im.app;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvonix.im.app.base.ZoomImageView;

class ImagePagerAdapter2 extends PagerAdapter {
    final ImageDetailsActivity2 activity;

    ImagePagerAdapter2(ImageDetailsActivity2 imageDetailsActivity2) {
        activity = imageDetailsActivity2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        String imageUrl = activity.imagePaths.get(position);
        View defaultView = LayoutInflater.from(activity).inflate(R.layout.zoom_image_layout, null);
        final ZoomImageView zoomImageView = (ZoomImageView) defaultView.findViewById(R.id.zoom_image_view);
        activity.imageLoader.displayImage(imageUrl, zoomImageView, activity.displayOptions, new ImageLoadListener(this));
        container.addView(defaultView);
        // Registration comes after addView, so the zoom view is already attached when jazzyPager
        // receives it.
        activity.jazzyPager.addPageView(zoomImageView, position);
        return defaultView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return activity.imagePaths.size();
    }
}

/*
 * Pages through activity.imagePaths with one zoomable image per page. Each page inflates
 * zoom_image_layout, hands the URL and the ZoomImageView to the app's ImageLoader singleton, and
 * adds the page to the container. It then registers the zoom view with activity.jazzyPager under
 * its position, and destroyItem removes the page again.
 */
package com.cyvonix.im.app;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvonix.im.app.base.ImageLoader;
import com.cyvonix.im.app.base.ZoomImageView;

class ImagePagerAdapter extends PagerAdapter {

    final ImageDetailsActivity activity;

    ImagePagerAdapter(ImageDetailsActivity imageDetailsActivity) {
        this.activity = imageDetailsActivity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        String imageUrl = activity.imagePaths.get(position);
        View defaultView = LayoutInflater.from(activity).inflate(R.layout.zoom_image_layout, null);
        ZoomImageView zoomImageView = (ZoomImageView) defaultView.findViewById(R.id.zoom_image_view);
        ImageLoader.getInstance().loadImage(imageUrl, zoomImageView);
        container.addView(defaultView);
        activity.jazzyPager.addPageView(zoomImageView, position);
        return defaultView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root view, so each page's key is the view itself.
        return view == object;
    }

    @Override
    public int getCount() {
        return activity.imagePaths.size();
    }
}

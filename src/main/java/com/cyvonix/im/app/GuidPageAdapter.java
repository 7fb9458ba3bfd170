/*
 * Pager adapter over a fixed list of prebuilt page views from the guide activity. Each page object
 * is the view itself, which is why isViewFromObject compares identity.
 */
package com.cyvonix.im.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class GuidPageAdapter extends PagerAdapter {

    final GuidActivity activity;

    private List<View> views = new ArrayList<View>();

    public GuidPageAdapter(GuidActivity guidActivity, List views) {
        this.activity = guidActivity;
        this.views = views;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = this.views.get(position);
        ViewGroup parent = (ViewGroup) page.getParent();
        // A view can have only one parent, so a page still attached elsewhere is detached first;
        // otherwise addView throws IllegalStateException.
        if (parent != null) {
            parent.removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        return this.views.size();
    }
}

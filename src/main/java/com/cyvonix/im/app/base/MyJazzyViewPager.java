/*
 * A ViewPager that animates the incoming page during a swipe. Callers register page views by
 * position with addPageView. On each scroll callback the current and next registered pages are
 * looked up, and animatePages scales the next page up while holding it in place under the current
 * page, which is brought to the front and slides away.
 */
package com.cyvonix.im.app.base;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class MyJazzyViewPager extends ViewPager {

    /**
     * Keyed by page position; a position with no registered view gives null, and that page is not
     * animated.
     */
    private HashMap<Integer, View> pageViews = new LinkedHashMap<Integer, View>();

    private float scaleFactor;

    private float alphaFactor;

    private View leftView;

    private View rightView;

    public MyJazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isNearZero(float number) {
        return Math.abs(number) < 0.0001;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // zeroing
        float offset = isNearZero(positionOffset) ? 0 : positionOffset;
        leftView = getPageView(position);
        rightView = getPageView(position + 1);
        animatePages(leftView, rightView, offset, positionOffsetPixels);
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void addPageView(View view, int position) {
        pageViews.put(position, view);
    }

    protected void animatePages(View leftPage, View rightPage, float positionOffset, int positionOffsetPixels) {
        if (rightPage != null) {
            // The value stored in alphaFactor is used as the scale. Offset 0 gives 0.5, 0.5 gives
            // 0.75, and near 1 gives 1.0.
            alphaFactor = 0f + 0.5f * (1 + positionOffset);
            // The next page sits one page width plus margin to the right, and the pager has
            // scrolled positionOffsetPixels, so this translation holds the page at the viewport's
            // left edge for the whole swipe.
            scaleFactor = -1 * getWidth() - getPageMargin() + positionOffsetPixels;
            com.nineoldandroids.view.ViewHelper.setScaleX(rightPage, alphaFactor);
            com.nineoldandroids.view.ViewHelper.setScaleY(rightPage, alphaFactor);
            com.nineoldandroids.view.ViewHelper.setTranslationX(rightPage, scaleFactor);
        }
        // bring active view in front
        if (leftPage != null) {
            // Keeps the outgoing page drawn above the incoming page it overlaps.
            leftPage.bringToFront();
        }
    }

    public View getPageView(int position) {
        return pageViews.get(position);
    }
}

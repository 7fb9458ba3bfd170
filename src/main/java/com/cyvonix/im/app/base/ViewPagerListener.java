/*
 * Marker interface that adds nothing to ViewPager's page change listener and gives it a local type
 * name.
 */
package com.cyvonix.im.app.base;

import android.support.v4.view.ViewPager;

public interface ViewPagerListener
    extends ViewPager.OnPageChangeListener
{
}

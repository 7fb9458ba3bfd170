package com.cyvonix.im.roster.im;

import android.support.v4.view.ViewPager;

/**
 * Moves the tab host to the page that was swiped to.
 */
class MainPageChangeListener implements ViewPager.OnPageChangeListener {
	final IMMainActivity activity;

	MainPageChangeListener(IMMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.tabHost.setCurrentTab(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}

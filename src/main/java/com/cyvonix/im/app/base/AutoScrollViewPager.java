/*
 * ViewPager that advances one page every interval milliseconds through a Handler task that
 * reschedules itself. startAutoScroll begins the loop, and stopAutoScroll or detaching from the
 * window ends it.
 */
package com.cyvonix.im.app.base;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 按间隔自动翻页的ViewPager，最后一页之后回到第一页
 */
public class AutoScrollViewPager extends ViewPager {

	private final Handler handler = new Handler();
	private long interval = 3000L;

	private final Runnable scrollTask = new Runnable() {
		public void run() {
			if (getAdapter() != null && getAdapter().getCount() > 1) {
				// The modulo wraps back to page 0 after the last page: with 4 pages, index 3 goes
				// to 0. With 0 or 1 pages nothing moves, but the task keeps rescheduling.
				setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
			}
			handler.postDelayed(this, interval);
		}
	};

	public AutoScrollViewPager(Context context) {
		super(context);
	}

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setInterval(long interval) {
		this.interval = interval;
	}

	public void startAutoScroll() {
		// Removing the task first stops repeated start calls from stacking several loops.
		handler.removeCallbacks(scrollTask);
		handler.postDelayed(scrollTask, interval);
	}

	public void stopAutoScroll() {
		handler.removeCallbacks(scrollTask);
	}

	@Override
	protected void onDetachedFromWindow() {
		stopAutoScroll();
		super.onDetachedFromWindow();
	}
}

/*
 * Applies a news response to the home fragment: appends the articles and sets up the
 * auto-scrolling pager and its indicator.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.NewsResponse;

/**
 * 
 *  新闻请求成功监听器
 */

class NewsSuccessListener implements Response.Listener {
	
	final HomeFragment fragment;

	NewsSuccessListener(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	public void handleNews(NewsResponse newsresponse) {
		// Articles are added only when the response has a non-empty list, but the adapter,
		// interval, first page, scrolling and indicator are set up in every case.
		if (newsresponse.getNews() != null
				&& newsresponse.getNews().size() != 0) {
			fragment.articles.addAll(newsresponse.getNews());
		}
		fragment.pagerAdapter = new NewsPagerAdapter(fragment);
		fragment.viewPager.setAdapter(fragment.pagerAdapter);
		// Sets the pager's auto-scroll interval to 2000 before it starts scrolling.
		fragment.viewPager.setInterval(2000L);
		fragment.viewPager.setCurrentItem(0);
		fragment.viewPager.startAutoScroll();
		fragment.indicator.setViewPager(fragment.viewPager);
	}

	@Override
	public void onResponse(Object obj) {
		handleNews((NewsResponse) obj);
	}
}

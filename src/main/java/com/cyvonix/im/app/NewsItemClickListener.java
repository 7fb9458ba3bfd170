/*
 * Opens a tapped news article in WebActivity, passing the article page with the user id appended.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.lkxle.bean.SoftArticle;

/**
 * 
 * 新闻推送动作监听器
 */
class NewsItemClickListener implements android.view.View.OnClickListener {
	private final int position;
	final NewsPagerAdapter adapter;

	NewsItemClickListener(final NewsPagerAdapter adapter, int i) {
		this.adapter = adapter;
		position = i;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.fragment.getActivity(),
				WebActivity.class);
		intent.putExtra(
				"url",
				(new StringBuilder(
						String.valueOf(((SoftArticle) adapter.fragment.articles
								.get(position)).getHtmlurl()))).append(
						"&userId=").append(adapter.fragment.userData.getUserId().get())
						.toString());
		adapter.fragment.startActivity(intent);
	}
}

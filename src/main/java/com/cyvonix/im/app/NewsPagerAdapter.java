/*
 * Supplies the news pager's pages from the home fragment's articles list, one page per article.
 */
package com.cyvonix.im.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonix.im.app.util.ImageUtils;
import com.cyvonix.im.lkxle.bean.SoftArticle;

/**
 * 
 *  新闻推送适配器
 */
class NewsPagerAdapter extends PagerAdapter {

	final HomeFragment fragment;

	NewsPagerAdapter(final HomeFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public Object instantiateItem(ViewGroup viewgroup, int i) {
		View view = LinearLayout.inflate(fragment.getActivity(),
				R.layout.news_view, null);
		TextView textview = (TextView) view.findViewById(R.id.news_title);
		ImageView imageview = (ImageView) view.findViewById(R.id.news_bg);
		textview.setText(((SoftArticle) fragment.articles.get(i)).getTitle());
		ImageUtils.loadImage(fragment.getActivity(),
				((SoftArticle) fragment.articles.get(i)).getImage(), imageview);
		view.setOnClickListener(new NewsItemClickListener(this, i));
		viewgroup.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
		viewgroup.removeView((View) obj);
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}

	@Override
	public int getCount() {
		return fragment.articles.size();
	}
}

/*
 * Click handler for a news notice row; a click shows the news item's URL in a toast, using the
 * activity that hosts the notice list as the context.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.Toast;

import com.cyvonix.im.lkxle.bean.NewsPushBean;

class NewsClickListener implements View.OnClickListener {
	final NoticeAdapter adapter;
	private final NewsPushBean bean;

	NewsClickListener(NoticeAdapter noticeAdapter, NewsPushBean newsPushBean) {
		adapter = noticeAdapter;
		bean = newsPushBean;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(adapter.fragment.getActivity(), bean.getUrl(), 1000).show();
	}
}

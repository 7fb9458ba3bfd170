package com.cyvonix.im.app;

import com.cyvonix.im.app.base.RefreshCallback;

/**
 * 对我评价：上拉加载下一页（loadComments 不请求超过总页数的页）。
 */
class LoadMoreListener implements RefreshCallback {
	/**
	 * The screen whose comment list is paged forward.
	 */
	final CommentsActivity activity;

	LoadMoreListener(CommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// Asks for the page after currentPage, which CommentsResponseListener last set.
		activity.loadComments(activity.currentPage + 1);
		// The loading indicator is cleared right away, before the request answers.
		activity.refreshLayout.setLoading(false);
	}
}

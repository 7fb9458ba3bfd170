/*
 * The screen whose comments are reloaded from the start.
 */
package com.cyvonix.im.app;

import com.cyvonix.im.app.base.LoadMoreCallback;

/**
 * 对我评价：下拉从第 1 页重新加载。
 */
class RefreshListener implements LoadMoreCallback {
	final CommentsActivity activity;

	RefreshListener(CommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		// Always restarts from page 1, which CommentsResponseListener treats as replacing the
		// list.
		activity.loadComments(1);
		// The spinner stops immediately rather than when the response arrives.
		activity.refreshLayout.setRefreshing(false);
	}
}

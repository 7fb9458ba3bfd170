/*
 * Loads the next older page of chat history, using the page count that loadPage left behind, and
 * then stops the refresh indicator.
 */
package com.cyvonix.im.roster.im;

import com.cyvonix.im.app.base.LoadMoreCallback;

class ChatRefreshListener implements LoadMoreCallback {
	
	final IMChatActivity activity;

	ChatRefreshListener(IMChatActivity activity) {
		this.activity = activity;
	}

	// 加载上一页的聊天记录
	@Override
	public void onLoadMore() {
		activity.loadPage(activity.totalPages);
		activity.swipeRefresh.setRefreshing(false);
	}
}

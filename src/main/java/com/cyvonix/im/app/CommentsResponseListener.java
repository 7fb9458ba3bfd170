/*
 * Merges one page of reviews into the shared list on CommentsActivity and records its paging
 * state.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.lkxle.bean.CommentResponse;

/**
 * 对我评价：第 1 页替换列表，以后的页追加。
 */
class CommentsResponseListener implements Response.Listener<CommentResponse> {
	final CommentsActivity activity;
	private final LoadingDialog dialog;

	CommentsResponseListener(CommentsActivity activity, LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onResponse(CommentResponse response) {
		dialog.dismiss();
		// currentPage and lastPage are stored before merging, so the next load-more request knows
		// which page follows.
		activity.currentPage = response.getCurrentPage();
		activity.lastPage = response.getTotalPage();
		// Page 1 (or a reported 0) starts fresh; for example page 1 clears then adds, while page 2
		// appends after page 1's rows.
		if (activity.currentPage <= 1) {
			activity.comments.clear();
		}
		// A missing comments array adds nothing; on page 1 that still leaves the list cleared.
		if (response.getComments() != null) {
			activity.comments.addAll(response.getComments());
		}
		activity.adapter.notifyDataSetChanged();
	}
}

/*
 * Expects a CaseFilelistResponse as the response object; the cast fails for any other type.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.CaseFilelistResponse;

/**
 * 当前步骤的文件到达：替换文件列表。
 */
class FileListResponseListener implements Response.Listener {
	final CaseDetailActivity activity;

	FileListResponseListener(CaseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		activity.loadingDialog.dismiss();
		// Cleared before adding so files of the previously selected step do not stay in the list;
		// the adapter is refreshed only after the list is complete.
		activity.caseFiles.clear();
		activity.caseFiles.addAll(((CaseFilelistResponse) response).getFiles());
		activity.fileAdapter.notifyDataSetChanged();
	}
}

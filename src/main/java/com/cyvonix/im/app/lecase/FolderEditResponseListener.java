/*
 * On a successful folder request, closes the loading dialog and opens the image list for the
 * folder's case. It then finishes the editor so it is gone from the back stack.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;

import com.android.volley.Response;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.lkxle.bean.BaseResponse;

class FolderEditResponseListener implements Response.Listener<BaseResponse> {
	final V3CaseFolderEditerActivity activity;
	private final LoadingDialog dialog;

	FolderEditResponseListener(V3CaseFolderEditerActivity activity,
			LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void handleSuccess(BaseResponse response) {
		dialog.dismiss();
		Intent intent = new Intent(activity.context, V3CaseImagesActivity.class);
		intent.putExtra("case_id", activity.folder.getCaseId());
		intent.putExtra("case_type", activity.folder.getCaseType());
		// The title is passed on under the key "case_title", not the "title" key the editor was
		// started with; if that extra is absent, null is sent.
		intent.putExtra("case_title", activity.getIntent().getStringExtra("title"));
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void onResponse(BaseResponse response) {
		handleSuccess(response);
	}
}

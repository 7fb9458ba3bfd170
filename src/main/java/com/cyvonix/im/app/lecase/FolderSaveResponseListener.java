/*
 * On a successful save, closes the loading dialog, confirms with a toast, opens the image list for
 * the folder's case and finishes the editor.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;

import com.android.volley.Response;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.lkxle.bean.BaseResponse;

class FolderSaveResponseListener implements Response.Listener<BaseResponse> {
	final V3CaseFolderEditerActivity activity;
	private final LoadingDialog dialog;

	FolderSaveResponseListener(V3CaseFolderEditerActivity activity,
			LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void handleSuccess(BaseResponse response) {
		dialog.dismiss();
		activity.showToast("保存成功");
		Intent intent = new Intent(activity.context, V3CaseImagesActivity.class);
		intent.putExtra("case_id", activity.folder.getCaseId());
		intent.putExtra("case_type", activity.folder.getCaseType());
		// Passes on the editor's "title" extra under the key "case_title"; the value is null when
		// the editor was started without one.
		intent.putExtra("case_title", activity.getIntent().getStringExtra("title"));
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void onResponse(BaseResponse response) {
		handleSuccess(response);
	}
}

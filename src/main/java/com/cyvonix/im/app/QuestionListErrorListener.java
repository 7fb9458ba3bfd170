/*
 * On a failed question-list request, closes the loading dialog and steps pageNumber back by one,
 * so the same page is requested next time. It then posts 0x1120 to the refresh handler after 200
 * ms to end the spinners, leaving the list unchanged.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class QuestionListErrorListener implements Response.ErrorListener {

	final ConsultationListFragment fragment;
	private final LoadingDialog loadingDialog;
	QuestionListErrorListener(ConsultationListFragment fragment, LoadingDialog loadingDialog) {
		super();
		this.fragment = fragment;
		this.loadingDialog = loadingDialog;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		loadingDialog.dismiss();
		fragment.pageNumber = fragment.pageNumber-1;
		fragment.refreshHandler.sendEmptyMessageDelayed(0x1120, 200);
	}
}

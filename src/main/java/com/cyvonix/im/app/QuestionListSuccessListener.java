/*
 * Applies a question-list reply to the fragment, then posts the 0x1120 refresh message after 200
 * ms to stop the spinners and redraw.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.lkxle.bean.QuestionListResponse;

class QuestionListSuccessListener implements Response.Listener<QuestionListResponse> {

	final ConsultationListFragment fragment;
	private final LoadingDialog loadingDialog;
	QuestionListSuccessListener(ConsultationListFragment fragment, LoadingDialog loadingDialog) {
		super();
		this.fragment = fragment;
		this.loadingDialog = loadingDialog;
	}
	/**
	 * fetch all consultations
	 */
	@Override
	public void onResponse(QuestionListResponse response) {
		loadingDialog.dismiss();
		if (response.getQuestions() != null&& response.getQuestions().size()>0) {
			// pageNumber is 2 only right after page 1 was requested, so a first-page reply
			// replaces the list instead of appending to it. For example, a refresh asks for page
			// 1, pageNumber becomes 2, and the old rows are dropped here.
			if(fragment.pageNumber==2) {
				fragment.questions.clear();
			}
			fragment.questions.addAll(response.getQuestions());
		}else {
			// A null or empty page undoes the increment, so the same page is retried, and a toast
			// says there are no more consultations.
			fragment.pageNumber = fragment.pageNumber-1;
			fragment.showToast("没有更多咨询了");
		}
		fragment.refreshHandler.sendEmptyMessageDelayed(0x1120, 200);
	}
}

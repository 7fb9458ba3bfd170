/*
 * Click handler for a question notice row; it opens ConsultationDetailActivity_ from the notice
 * fragment and passes the pushed question's id as the "questionId" extra.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.lkxle.im.packet.QuestionPushBean;

class QuestionClickListener2 implements View.OnClickListener {
	final NoticeAdapter adapter;
	private final QuestionPushBean bean;

	QuestionClickListener2(NoticeAdapter noticeAdapter,
			QuestionPushBean quePushBean) {
		adapter = noticeAdapter;
		bean = quePushBean;
	}

	@Override
	public void onClick(View v) {

		Intent intent;

		// The context comes from the fragment's activity, read at click time through the adapter's
		// fragment field.
		intent = new Intent(this.adapter.fragment.getActivity(),ConsultationDetailActivity_.class);

		intent.putExtra("questionId", this.bean.getQuestionId());

		this.adapter.fragment.startActivity(intent);
	}
}

/*
 * Opens the question detail screen for the row at the stored position, passing that question's id
 * as the "questionId" extra, and starts it from the fragment. The position must still be valid in
 * the adapter's list at tap time.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

class QuestionClickListener implements View.OnClickListener {
	final QuestionListAdapter adapter;
	private final int position;
	QuestionClickListener(QuestionListAdapter adapter, final int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, ConsultationDetailActivity_.class);
		intent.putExtra("questionId", adapter.questions.get(position).getQuestionId());
		adapter.fragment.startActivity(intent);
	}
}

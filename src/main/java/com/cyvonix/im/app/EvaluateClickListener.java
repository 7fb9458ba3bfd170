/*
 * Closes the answer's popup and opens EvaluationsActivity, passing the answer as the "answer_bean"
 * extra. This putExtra call compiles only while AnswerVO is Serializable or Parcelable.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.cyvonix.im.lkxle.bean.AnswerVO;

class EvaluateClickListener implements View.OnClickListener {
	final AnswerExpandableAdapter adapter;
	private final PopupWindow popup;
	private final AnswerVO answer;
	EvaluateClickListener(AnswerExpandableAdapter adapter, final PopupWindow popup,
			final AnswerVO answer) {
		super();
		this.adapter = adapter;
		this.popup = popup;
		this.answer = answer;
	}
	@Override
	public void onClick(View v) {
		popup.dismiss();
		Intent intent = new Intent(adapter.context, EvaluationsActivity.class);
		intent.putExtra("answer_bean", answer);
		adapter.context.startActivity(intent);
	}
}

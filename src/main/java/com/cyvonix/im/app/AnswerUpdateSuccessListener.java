/*
 * After a successful update, shows a "修改成功" toast, puts the submitted text in the answer view and
 * writes it into the question's additional answer. This keeps the shown text and the held model in
 * step.
 */
package com.cyvonix.im.app;

import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;

class AnswerUpdateSuccessListener implements Response.Listener<BaseResponse> {
    final AnswerEditSubmitter submitter;
    private final TextView answerView;
    private final String answerText;

    AnswerUpdateSuccessListener(AnswerEditSubmitter submitter, TextView answerView, String answerText) {
		this.submitter = submitter;
		this.answerView = answerView;
		this.answerText = answerText;
	}

	@Override
    public void onResponse(BaseResponse baseResponse) {
    	Toast.makeText(submitter.popupMenu.owner.context, "修改成功",Toast.LENGTH_SHORT).show();
    	answerView.setText(answerText);
    	submitter.question.getAddAnswer().setAdditionalAnswer(answerText);
    }

}

/*
 * Opens the answer dialog for the current question, but only after checking that the account has
 * passed review, that a question is loaded and that the question has not ended.
 */
package com.cyvonix.im.app;

import android.annotation.SuppressLint;
import android.view.View;

import com.cyvonix.im.app.base.EditDialogFragment;

class AnswerButtonClickListener implements View.OnClickListener {
	final QuestionDetailActivity owner;
	
	@Override
	@SuppressLint("NewApi")
	public void onClick(View view) {
        if(!owner.imHelper.isPass().get()) {
            owner.showToast("您的账号还在审核中，不能回答问题！请耐心等待");
            return;
        }
        if (owner.question == null) {
            return;
        }
        // States 3 and 4 are both treated as ended, and the dialog is not shown for them.
        if (owner.question.getState() == 3 || owner.question.getState() == 4) {
            owner.showToast("该问题已经结束！");
            return;
        }

        // The question description is the prompt, the input starts empty, and the submitted text
        // goes to AnswerInputCallback.
        EditDialogFragment dialog = new EditDialogFragment(owner.question.getQuestionDescription(), "", new AnswerInputCallback(this));
        dialog.show(owner.getFragmentManager(), "answer");
	}
	
	AnswerButtonClickListener(QuestionDetailActivity questiondetailactivity) {
		owner = questiondetailactivity;
	}
}

/*
 * Turns text typed into the first-answer dialog into a non-additional answer request for the
 * activity's current question, and submits it through the activity, which is reached via the
 * button listener that opened the dialog.
 */
package com.cyvonix.im.app;

import com.cyvonix.im.app.base.OnTextSubmitListener;
import com.cyvonix.im.lkxle.bean.AnswerRequest;

class AnswerInputCallback implements OnTextSubmitListener{

	final AnswerButtonClickListener owner;

	@Override
	public void onTextSubmit(String text) {
		AnswerRequest req = new AnswerRequest();
        req.setUserId(owner.owner.imHelper.getUserId().get());
        req.setLawyerId(owner.owner.imHelper.getLawyerId().get());
        req.setQuestionId(owner.owner.question.getQuestionId());
        req.setAdditional(false);
        req.setAnswer(text);
        owner.owner.submitAnswer(req);
	}
	
	AnswerInputCallback(AnswerButtonClickListener answerbuttonclicklistener) {
		owner = answerbuttonclicklistener;
	}
}

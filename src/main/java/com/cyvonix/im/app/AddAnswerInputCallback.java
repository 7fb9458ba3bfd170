/*
 * Builds a follow-up answer request from text submitted in the edit dialog and hands it to the
 * question detail activity, reached through the child click listener that created this callback.
 */
package com.cyvonix.im.app;

import com.cyvonix.im.app.base.OnTextSubmitListener;
import com.cyvonix.im.lkxle.bean.AddQuesVO;
import com.cyvonix.im.lkxle.bean.AnswerRequest;

class AddAnswerInputCallback implements OnTextSubmitListener{
    private final AddQuesVO question;
    final AnswerChildClickListener owner;

	@Override
	public void onTextSubmit(String text) {
		AnswerRequest req = new AnswerRequest();
        req.setUserId(owner.owner.imHelper.getUserId().get());
        req.setLawyerId(owner.owner.imHelper.getLawyerId().get());
        // The question id comes from the activity's currently loaded question, while the follow-up
        // id comes from the row that was tapped.
        req.setQuestionId(owner.owner.question.getQuestionId());
        req.setAdditional(true);
        req.setAdditionalAnswer(text);
        req.setAddQuesId(question.getAddQuesId());
        owner.owner.submitAnswer(req);
	}
	
	AddAnswerInputCallback(AnswerChildClickListener answerchildclicklistener , AddQuesVO addques) {
		owner = answerchildclicklistener;
		question=addques;
    }
}

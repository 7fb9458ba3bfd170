/*
 * Receives the text submitted from the edit dialog and sends it as a ques.update request for the
 * question of the answer at the stored position. On success, AnswerUpdateSuccessListener shows the
 * new text and saves it on the question. On failure, AnswerUpdateErrorListener shows the error.
 * Both listeners reach the context through popupMenu.owner.
 */
package com.cyvonix.im.app;

import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.OnTextSubmitListener;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.lkxle.bean.AddQuesVO;
import com.cyvonix.im.lkxle.bean.AnswerVO;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.QuesUpdateRequest;

class AnswerEditSubmitter implements OnTextSubmitListener {
	final EditAddAnswerClickListener popupMenu;
	private final PrefsStore userSession;
	private final int position;
	final AddQuesVO question;
	private final TextView answerView;
	AnswerEditSubmitter(EditAddAnswerClickListener popupMenu, PrefsStore userSession, int position, final AddQuesVO question, TextView answerView) {
		super();
		this.popupMenu = popupMenu;
		this.userSession = userSession;
		this.position = position;
		this.question = question;
		this.answerView = answerView;
	}
	@Override
	public void onTextSubmit(final String text) {
		QuesUpdateRequest request = new QuesUpdateRequest();
		request.setUserId(userSession.getUserId().get());
		request.setQuestionId(((AnswerVO) popupMenu.owner.answers.get(position)).getQuestionId());
		// Update type "2" is paired here with the additional-answer text and id set just below.
		request.setUpdateType("2");
		request.setAddAnswer(text);
		// The question must already hold an additional answer, because its id tells the server
		// which one to replace.
		request.setAddAnswerId(question.getAddAnswer().getAddAnswerId());
		ApiRequest<BaseResponse> apiRequest = new ApiRequest<BaseResponse>(
				"ques.update",
				request,
				BaseResponse.class,
				//成功回调
				new AnswerUpdateSuccessListener(this, answerView, text),
				//错误回调
				new AnswerUpdateErrorListener(this));
		// Access the RequestQueue through your singleton class.
		RequestQueue queueOld = ImageLoader.getInstance().getRequestQueue(popupMenu.owner.context);
		// The request is sent asynchronously, and the result is handled only in the two listeners.
		queueOld.add(apiRequest);
	}
}

/*
 * Handles a tap on the agree option of an answer's popup. It closes the popup and posts an
 * agree.save request built from the signed-in user id, the lawyer id and the answer id. The reply
 * goes to AgreeSuccessListener, which raises the shown count, or to AgreeErrorListener, which
 * shows a toast. Both listeners reach the adapter's context and the answer through this object.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.lkxle.bean.AgreeRequest;
import com.cyvonix.im.lkxle.bean.AnswerVO;
import com.cyvonix.im.lkxle.bean.BaseResponse;

class AgreeClickListener implements View.OnClickListener {
	final AnswerExpandableAdapter adapter;
	private final PopupWindow popup;
	final AnswerVO answer;
	private final TextView countView;
	
	AgreeClickListener(AnswerExpandableAdapter adapter, final PopupWindow popup, final AnswerVO answer, TextView countView) {
		super();
		this.adapter = adapter;
		this.popup = popup;
		this.answer = answer;
		this.countView = countView;
	}

	@Override
	public void onClick(View view) {
		// The popup is dismissed first, so it closes even before the request is built or sent.
		popup.dismiss();
		PrefsStore userSession = PrefsStore.getInstance(adapter.context);
		// Each id is turned into a string by appending an empty string, so the request carries
		// text ids.
		AgreeRequest request = new AgreeRequest(userSession.getUserId().get()+"", userSession.getLawyerId().get()+"", answer.getAnswerId()+"");
		ApiRequest<BaseResponse> apiRequest = new ApiRequest<BaseResponse>(
				"agree.save",
				request,
				BaseResponse.class,
				new AgreeSuccessListener(this, countView), 
				new AgreeErrorListener(this));
		// Access the RequestQueue through your singleton class.
		RequestQueue queue = ImageLoader.getInstance().getRequestQueue(adapter.context);
		// The request is queued on the shared Volley queue, and the callbacks run only after the
		// server answers.
		queue.add(apiRequest);
	}

}

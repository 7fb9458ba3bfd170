/*
 * Handles taps on an answer row of the question detail screen. A tap is refused if the question
 * has ended, the answer was accepted, or the current lawyer did not write it. Otherwise a small
 * popup menu offers to edit or cancel, and an edit dialog is prepared with the question text and
 * current answer. Submitting the edit runs updateAnswer, which sends ques.update and reloads the
 * whole detail on success. The handler shares answers, question and imHelper with
 * QuestionDetailActivity and looks up the answer by group position.
 */
package com.cyvonix.im.app;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.Response;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.EditDialogFragment;
import com.cyvonix.im.app.base.OnTextSubmitListener;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.lkxle.bean.AnswerVO;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.QuesUpdateRequest;

/**
 * 点击回答：回答该问题的律师可以修改未被采纳的回答（ques.update，updateType "1"）。
 * 点击总是被消费，回答保持展开。
 */
class AnswerGroupClickListener implements ExpandableListView.OnGroupClickListener {

	/**
	 * Source of answers, question and the current lawyer's id; answers is indexed by the same
	 * group position the list reports.
	 */
	final QuestionDetailActivity owner;

	AnswerGroupClickListener(QuestionDetailActivity questiondetailactivity) {
		owner = questiondetailactivity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		// Assumes groupPosition lies inside owner.answers, which holds when the adapter is built
		// from that same list.
		final AnswerVO answer = owner.answers.get(groupPosition);
		// States 3 and 4 are both treated as a finished question, so no edit is offered.
		if (owner.question != null && (owner.question.getState() == 3 || owner.question.getState() == 4)) {
			owner.showToast("该问题已经结束！");
			return true;
		}
		// 只有回答该问题的律师才能修改，已采纳的回答不能修改
		if (answer.isAccepted() || owner.imHelper.getLawyerId().get() != answer.getReplyLawyerId()) {
			// Returning true consumes the tap, so the group neither collapses nor expands, even
			// when editing is refused.
			return true;
		}
		// The dialog is created here but only shown once the popup's edit item is tapped; its
		// submit callback funnels into updateAnswer.
		EditDialogFragment dialog = new EditDialogFragment(owner.question.getQuestionDescription(), answer.getAnswer(),
				new OnTextSubmitListener() {
					@Override
					public void onTextSubmit(String text) {
						updateAnswer(answer, text);
					}
				});
		View contentView = LinearLayout.inflate(owner.context, R.layout.pop_answer_menus, null);
		TextView update = (TextView) contentView.findViewById(R.id.menu_1);
		TextView cancel = (TextView) contentView.findViewById(R.id.menu_2);
		contentView.findViewById(R.id.menu_3).setVisibility(View.GONE);
		update.setText("修改回答");
		cancel.setText("取消");
		// -2 is WRAP_CONTENT for both sides, so the popup sizes itself to the two menu items.
		PopupWindow popup = new PopupWindow(contentView, -2, -2);
		popup.setOutsideTouchable(true);
		// A background is set so that touches outside can dismiss the popup.
		popup.setBackgroundDrawable(new BitmapDrawable());
		// Offsets place the menu relative to the row; for a 400×100 row it opens 142 px right of
		// the left edge and 108 px above the row's bottom.
		popup.showAsDropDown(v, v.getWidth() / 2 - 58, -(58 + v.getHeight() / 2));
		update.setOnClickListener(new UpdateAnswerMenuClickListener(this, popup, dialog));
		cancel.setOnClickListener(new DismissPopupClickListener(this, popup));
		return true;
	}

	/**
	 * Builds an edit request for this answer (updateType "1") and shows a loading dialog that the
	 * success path or AnswerErrorListener dismisses.
	 */
	void updateAnswer(AnswerVO answer, String text) {
		QuesUpdateRequest request = new QuesUpdateRequest();
		request.setUserId(owner.imHelper.getUserId().get());
		request.setQuestionId(answer.getQuestionId());
		request.setUpdateType("1");
		request.setAnswerId(answer.getAnswerId());
		request.setAnswer(text);
		final LoadingDialog dialog = new LoadingDialog(owner);
		dialog.show();
		ImageLoader.getInstance().getRequestQueue(owner).add(new ApiRequest<BaseResponse>("ques.update", request,
				BaseResponse.class, new Response.Listener<BaseResponse>() {
					@Override
					public void onResponse(BaseResponse response) {
						dialog.dismiss();
						owner.showToast("修改成功");
						// A full reload refreshes the answer list instead of patching the edited
						// item locally.
						owner.loadDetail();
					}
				}, new AnswerErrorListener(owner, dialog)));
	}
}

/*
 * Handles a tap on a follow-up reply in the answer list. When the stored lawyer id matches the
 * lawyer who wrote the group's answer, it prepares an edit dialog filled in with the follow-up
 * question and the current reply. It then shows a popup menu with an edit item that opens that
 * dialog and a cancel item, while other users get no response.
 */
package com.cyvonix.im.app;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvonix.im.app.base.EditDialogFragment;
import com.cyvonix.im.lkxle.bean.AddQuesVO;
import com.cyvonix.im.app.util.PrefsStore;

class EditAddAnswerClickListener implements View.OnClickListener {
	private final int groupPosition;
	private final AddQuesVO addQuestion;
	private final TextView answerView;
	final AnswerExpandableAdapter owner;

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		PrefsStore store = PrefsStore.getInstance(owner.context);
		// 只能由回答该问题的律师修改
		if (store.getLawyerId().get() == owner.answers.get(groupPosition).getReplyLawyerId()) {
			// The reply block can be clicked only while it is visible, which requires a follow-up
			// answer, so getAddAnswer is non-null here.
			EditDialogFragment dialog = new EditDialogFragment(addQuestion.getAdditionalQuestion(), 
	    			addQuestion.getAddAnswer().getAdditionalAnswer(), new AnswerEditSubmitter(this, store, groupPosition, addQuestion, answerView));
			View contentView = LinearLayout.inflate(owner.context, R.layout.pop_answer_menus,
					null);
			// 设置按钮的点击事件
			TextView menu1 = (TextView) contentView.findViewById(R.id.menu_1);
			TextView menu2 = (TextView) contentView.findViewById(R.id.menu_2);
			TextView menu3 = (TextView) contentView.findViewById(R.id.menu_3);
			// The first menu item is hidden, which leaves the edit and cancel items.
			menu1.setVisibility(View.GONE);
			menu2.setText("修改内容");
			menu3.setText("取消");
			PopupWindow popup = new PopupWindow(contentView, -2, -2);
			popup.setContentView(contentView);
			popup.setOutsideTouchable(true);
			popup.setBackgroundDrawable(new BitmapDrawable());
			popup.showAsDropDown(v, v.getWidth() / 2 - 58, -(58 + v.getHeight() / 2));
			
			menu2.setOnClickListener(new AnswerEditMenuListener(this,popup, groupPosition, store, dialog));
			menu3.setOnClickListener(new PopupDismissListener(this, popup));
		}
	}
	
	EditAddAnswerClickListener(AnswerExpandableAdapter answerexpandableadapter, int i, AddQuesVO addques , TextView textview) {
		owner = answerexpandableadapter;
        groupPosition = i;
        addQuestion = addques;
        answerView = textview;
    }
}

/*
 * Reacts to a tap on a follow-up question row in the answer list. It reads the follow-up stored as
 * the row's tag and the answer for that group. If the question is still open and the current
 * lawyer wrote that answer, it shows a small popup menu with an item to add a follow-up answer and
 * a cancel item. The edit dialog is built up front and handed to the menu listener, which shows
 * it.
 */
package com.cyvonix.im.app;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvonix.im.app.base.EditDialogFragment;
import com.cyvonix.im.lkxle.bean.AddQuesVO;
import com.cyvonix.im.lkxle.bean.AnswerVO;

class AnswerChildClickListener implements ExpandableListView.OnChildClickListener {

    final QuestionDetailActivity owner;


    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                long id) {
        // The adapter's child view sets this tag, so it holds that row's follow-up question.
        AddQuesVO addQues = (AddQuesVO) v.getTag();
        AnswerVO answer = owner.question.getAnswers().get(groupPosition);
        if (addQues == null || answer == null) {
            return false;
        }
        if (owner.question != null && (owner.question.getState() == 3 || owner.question.getState() == 4)) {
            owner.showToast("该问题已经结束！");
            return true;
        }
        // 只有回答该问题的律师才能追加回答
        if (owner.imHelper.getLawyerId().get() != answer.getReplyLawyerId()) {
            // Taps from other lawyers are consumed without showing anything.
            return true;
        }
        EditDialogFragment dialog = new EditDialogFragment(addQues.getAdditionalQuestion(), "", 
        		new AddAnswerInputCallback(this, addQues));
        View contentView = LinearLayout.inflate(owner.context, R.layout.pop_answer_menus, null);
        // 设置按钮的点击事件
        TextView add = (TextView) contentView.findViewById(R.id.menu_1);
        TextView answerView = (TextView) contentView.findViewById(R.id.menu_2);
        TextView delete = (TextView) contentView.findViewById(R.id.menu_3);
        
        add.setText("追加回答");
        answerView.setText("取消");
        delete.setVisibility(View.GONE);
        // -2 is the wrap-content size, so the popup fits its two visible items.
        PopupWindow popup = new PopupWindow(contentView, -2, -2);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAsDropDown(v, v.getWidth() / 2 - 58, -(58 + v.getHeight() / 2));

        add.setOnClickListener(new AddAnswerMenuClickListener(this, popup, dialog));

        answerView.setOnClickListener(new DismissAddMenuClickListener(this , popup));
        return false;
    }

    AnswerChildClickListener(QuestionDetailActivity questiondetailactivity) {
        owner = questiondetailactivity;
    }
}

/*
 * Forwards a tap on an answer's praise area to the adapter's showPop, which anchors the praise and
 * comment popup on the given agree count view.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.TextView;

import com.cyvonix.im.lkxle.bean.AnswerVO;

class PraiseClickListener implements View.OnClickListener {

    private final TextView agreeNum;
    private final AnswerVO answer;
    final AnswerExpandableAdapter owner;

    PraiseClickListener(AnswerExpandableAdapter answerexpandableadapter, AnswerVO answervo, TextView textview) {
        owner = answerexpandableadapter;
        answer = answervo;
        agreeNum = textview;
    }

    @Override
    public void onClick(View v) {
        owner.showPop(answer, agreeNum);
    }

}

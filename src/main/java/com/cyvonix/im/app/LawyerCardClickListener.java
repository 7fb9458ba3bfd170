/*
 * Opens the lawyer's card screen from an answer's avatar, passing the lawyer id as a string along
 * with the name and photo. For registration type 2, which the message calls customer service, or
 * when the card is not ready to show, it shows a toast instead.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.cyvonix.im.lkxle.bean.AnswerVO;

class LawyerCardClickListener implements View.OnClickListener {
    private final AnswerVO answer;
    final AnswerExpandableAdapter owner;

     LawyerCardClickListener(AnswerExpandableAdapter answerexpandableadapter, AnswerVO answervo) {
        owner = answerexpandableadapter;
        answer = answervo;
    }

    @Override
    public void onClick(View view) {
        if(answer.getRegType().intValue() == 2){
            Toast.makeText(owner.context, "客服人员没有名片", Toast.LENGTH_SHORT).show();
        } else {
            if (answer.isShowCard()) {
                Intent intent = new Intent(owner.context, EcardNewActivity.class);
                // The id is sent as text, so the receiving screen must read a string extra.
                intent.putExtra("lawyer_id", answer.getReplyLawyerId()+"");
                intent.putExtra("lawyer_name", answer.getLawyerName());
                intent.putExtra("photo", answer.getPhoto());
                owner.context.startActivity(intent);
            } else {
                Toast.makeText(owner.context, "律师名片还在制作中", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

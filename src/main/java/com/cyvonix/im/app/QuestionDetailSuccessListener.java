/*
 * Applies a loaded question detail to the activity: it stores the question, refills the activity's
 * answer list, and then asks the activity to expand the answers and bind the question.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.AnswerVO;
import com.cyvonix.im.lkxle.bean.QuestionDetailResponse;
import com.cyvonix.im.lkxle.bean.QuestionVO;
import com.cyvonix.im.app.dialog.LoadingDialog;

import java.util.List;

class QuestionDetailSuccessListener implements Response.Listener<QuestionDetailResponse> {

    public void handleDetail(QuestionDetailResponse res) {
        QuestionVO result;
        // A response without a detail leaves everything as it was, including the loading dialog.
        if(res.getDetail() == null){
            return;
        } else {
            dialog.dismiss();
            result = res.getDetail();
        }
        owner.question = result;
        // Clearing and refilling keeps the same list object, so anything holding owner.answers
        // sees the new answers, and a null answer list just leaves it empty.
        owner.answers.clear();
        List<AnswerVO> as = owner.question.getAnswers();
        if (as != null) {
            owner.answers.addAll(as);
        }
        owner.expandAnswers(owner.answers);

        owner.bindQuestion(owner.question);
    }

    @Override
    public void onResponse(QuestionDetailResponse response) {
        handleDetail(response);
    }

    private final LoadingDialog dialog;
    final QuestionDetailActivity owner;

    QuestionDetailSuccessListener(QuestionDetailActivity detailActivity, LoadingDialog loadingdialog) {
        owner = detailActivity;
        dialog = loadingdialog;
    }
}

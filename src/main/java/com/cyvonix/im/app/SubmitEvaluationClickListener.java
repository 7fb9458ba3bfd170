/*
 * Sets replyContent from the comment input, falling back to the evaluation string resource when
 * the input is empty, then submits it.
 */
package com.cyvonix.im.app;

import android.view.View;

import com.cyvonix.im.app.util.StringUtils;

class SubmitEvaluationClickListener implements View.OnClickListener{

    final EvaluationsActivity activity;

    SubmitEvaluationClickListener(EvaluationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(StringUtils.isEmpty(activity.commentInput.getText().toString()))
            activity.replyContent = activity.getResources().getString(R.string.evaluation);
        else
            activity.replyContent = activity.commentInput.getText().toString();
        // submitComment runs only after replyContent is set, so it sends this click's text.
        activity.submitComment();
    }
}

/*
 * Opens a consultation's detail: a click starts ConsultationDetailActivity_ through the adapter's
 * context, with the question's id under questionId.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.lkxle.bean.Question;

class QuestionClickListener3 implements View.OnClickListener {
    private final Question question;
    final SearchResultAdapter adapter;
    
    QuestionClickListener3(SearchResultAdapter searchResultAdapter, Question question) {
        adapter = searchResultAdapter;

        this.question = question;
    }
    
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ConsultationDetailActivity_.class);
        // The id is the only extra this listener sets.
        intent.putExtra("questionId", question.getQuestionId());
        adapter.context.startActivity(intent);
    }
}

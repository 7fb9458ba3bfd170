/*
 * Appends one page of search results to SearchMoreActivity's item list and refreshes its adapter.
 * Volley delivers the response to onResponse, which casts it to SearchResponse and passes it to
 * appendResults. That method closes the loading dialog, adds the items and sets the activity's
 * loading flag when paging should stop, which LoadMoreListener2 checks before requesting another
 * page.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.Document;
import com.cyvonix.im.lkxle.bean.Judgement;
import com.cyvonix.im.lkxle.bean.LawyerVO;
import com.cyvonix.im.lkxle.bean.Question;
import com.cyvonix.im.lkxle.bean.SearchResponse;
import com.cyvonix.im.app.dialog.LoadingDialog;

import java.util.List;

class MoreResultListener implements Response.Listener {
    private final LoadingDialog dialog;
    final SearchMoreActivity activity;
    
    MoreResultListener(SearchMoreActivity searchMoreActivity, LoadingDialog loadingDialog) {
        activity = searchMoreActivity;

        this.dialog = loadingDialog;
    }
    
    public void appendResults(SearchResponse searchResponse) {
        dialog.dismiss();
        List<LawyerVO> lawyers = searchResponse.getLawyers();
        List<Question> questions = searchResponse.getQuestions();
        List<Document> documents = searchResponse.getDocuments();
        List<Judgement> judgements = searchResponse.getJudgements();
        // Only the first non-empty list is appended, checked in the order questions, lawyers,
        // judgements, documents; any other lists in the same response are ignored.
        if (questions != null && questions.size() != 0) {
            activity.items.addAll(questions);
        } else if (lawyers != null && lawyers.size() != 0) {
            activity.items.addAll(lawyers);
        } else if (judgements != null && judgements.size() != 0) {
            activity.items.addAll(judgements);
        } else if (documents != null && documents.size() != 0) {
            activity.items.addAll(documents);
        }
        // A partial page of 10 means there is nothing more to load
        if (activity.items.size() % 10 != 0) {
            activity.loading = true;
        }
        activity.adapter.notifyDataSetChanged();
    }
    
    @Override
    public void onResponse(Object response) {
        // The cast throws ClassCastException if the request delivers any type other than
        // SearchResponse.
        this.appendResults((SearchResponse)response);
    }
}

/*
 * Rebuilds SearchActivity's grouped results from a search response. onResponse casts the response
 * and calls showResults. That method closes the loading dialog, clears the activity's result list
 * and adds one SearchInfo for each non-empty kind of result. It then notifies the adapter and
 * expands every group.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.Document;
import com.cyvonix.im.lkxle.bean.Judgement;
import com.cyvonix.im.lkxle.bean.LawyerVO;
import com.cyvonix.im.lkxle.bean.Question;
import com.cyvonix.im.lkxle.bean.SearchInfo;
import com.cyvonix.im.lkxle.bean.SearchResponse;
import com.cyvonix.im.app.dialog.LoadingDialog;

import java.util.List;

class SearchResultListener implements Response.Listener {
    private final LoadingDialog dialog;
    final SearchActivity activity;
    
    SearchResultListener(SearchActivity searchActivity, LoadingDialog loadingDialog) {
        activity = searchActivity;

        this.dialog = loadingDialog;
    }
    
    public void showResults(SearchResponse searchResponse) {
        dialog.dismiss();
        // Clearing first means a response with no results leaves the list empty instead of showing
        // the previous search.
        activity.results.clear();
        searchResponse.getUsers();
        List<LawyerVO> lawyers = searchResponse.getLawyers();
        List<Question> questions = searchResponse.getQuestions();
        List<Document> documents = searchResponse.getDocuments();
        List<Judgement> judgements = searchResponse.getJudgements();
        // Groups are added in a fixed order, questions, lawyers, judgements, documents, and only
        // for non-empty lists, so every group has a child at index 0 for MoreClickListener.
        if (questions != null && questions.size() != 0) {
            // The third argument is the response's total for this kind, which the group header
            // shows in place of the list size.
            activity.results.add(new SearchInfo("咨询", questions, searchResponse.getQuestionCount()));
        }
        if (lawyers != null && lawyers.size() != 0) {
            activity.results.add(new SearchInfo("律师", lawyers, searchResponse.getLawyerCount()));
        }
        if (judgements != null && judgements.size() != 0) {
            activity.results.add(new SearchInfo("判决书", judgements, searchResponse.getJudgementCount()));
        }
        if (documents != null && documents.size() != 0) {
            activity.results.add(new SearchInfo("文档", documents, searchResponse.getDocumentCount()));
        }
        // Notifying first makes the new groups part of the list before expandAllGroups is called.
        activity.adapter.notifyDataSetChanged();
        activity.expandAllGroups();
    }
    
    @Override
    public void onResponse(Object response) {
        this.showResults((SearchResponse)response);
    }
}

/*
 * Opens a judgement's detail page: a click starts WebActivity with a URL built from the
 * judgement's id, using the context held by the adapter that created this listener.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.lkxle.bean.Judgement;

class JudgementClickListener implements View.OnClickListener {
    private final Judgement judgement;
    final SearchResultAdapter adapter;
    
    JudgementClickListener(SearchResultAdapter searchResultAdapter, Judgement judgement) {
        adapter = searchResultAdapter;

        this.judgement = judgement;
    }
    
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        // The id is concatenated as-is onto the query string, with no encoding step.
        intent.putExtra("url", "http://wx.legalapp.example/case/detail.do?id=" + judgement.getId());
        adapter.context.startActivity(intent);
    }
}

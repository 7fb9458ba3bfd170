package com.cyvonix.im.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvonix.im.lkxle.bean.Document;

class DocumentClickListener implements View.OnClickListener {
    private final Document document;
    final SearchResultAdapter adapter;
    
    DocumentClickListener(SearchResultAdapter searchResultAdapter, Document document) {
        adapter = searchResultAdapter;

        this.document = document;
    }
    
    // Opens the document through the online office viewer
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        // The document URL is appended as the encoded furl value, and WebActivity
        // receives the whole string under "url".
        intent.putExtra("url", "http://officeweb365.com/o/?i=OFFICEWEB365_ID&n=1&furl=" + Uri.encode(document.getUrl()));
        adapter.context.startActivity(intent);
    }
}

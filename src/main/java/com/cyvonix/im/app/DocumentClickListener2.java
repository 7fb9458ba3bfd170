/*
 * Opens a document from the search results list inside WebActivity through an online document
 * preview page.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvonix.im.lkxle.bean.Document;

/**
 * SearchMoreAdapter 中文档行的点击：与 DocumentClickListener 相同，用在线文档预览打开。
 */
class DocumentClickListener2 implements View.OnClickListener {
    private final Document document;
    final SearchMoreAdapter adapter;

    DocumentClickListener2(SearchMoreAdapter searchMoreAdapter, Document document) {
        adapter = searchMoreAdapter;
        this.document = document;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        // Uri.encode escapes the document address so its own query characters stay inside furl;
        // for example "a b&c" becomes "a%20b%26c".
        intent.putExtra("url", "http://officeweb365.com/o/?i=OFFICEWEB365_ID&n=1&furl=" + Uri.encode(document.getUrl()));
        adapter.context.startActivity(intent);
    }
}

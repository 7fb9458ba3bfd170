/*
 * Search screen that sends the typed keyword to the "search.search" API and shows results in an
 * expandable list. onCreate finds the views, binds SearchResultAdapter to the results list, runs a
 * first search when the "search_key_word" extra is non-empty, and only then attaches listeners.
 * search shows a LoadingDialog, stores the keyword in the static field and queues an ApiRequest
 * whose success and error listeners both receive that dialog. expandAllGroups opens one group for
 * each entry in results.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.base.JacExpandableListView;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.lkxle.bean.SearchInfo;
import com.cyvonix.im.lkxle.bean.SearchRequest;
import com.cyvonix.im.lkxle.bean.SearchResponse;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    private JacExpandableListView resultList;
    private String initialKeyword;
    private EditText keywordInput;
    private ImageView backButton;
    /**
     * Static so SearchMoreActivity can read it; it holds the text as of the latest search call,
     * not the live contents of the input.
     */
    public static String keyword;
    List<SearchInfo> results = new ArrayList<SearchInfo>();
	SearchResultAdapter adapter;
	
	
	
	final void search() {
        LoadingDialog d = new LoadingDialog(context);
        d.show();

        keyword = keywordInput.getText().toString();
        SearchRequest req = new SearchRequest();
        req.setUserId(imHelper.userId().get());
        req.setKeyWord(keyword);
        // Query type 1, page 1 and size 3 give a short first page here, while SearchMoreActivity
        // reuses the endpoint with a specific type and size 10.
        req.setQueryType(1);
        req.setPage(1);
        req.setSize(3);

        ApiRequest ar = new ApiRequest("search.search", req,SearchResponse.class, new SearchResultListener(this,d), new SearchErrorListener(this,d));
        RequestQueue queue = ImageLoader.getInstance().getRequestQueue(context);
        queue.add(ar);
	}

    protected void expandAllGroups() {
        // Assumes one list group per entry in results; with an empty list nothing is expanded.
        int s = results.size();
        for (int i = 0; i < s; i++) {
            resultList.expandGroup(i);
        }
    }
	
	private void bindListeners() {
        backButton.setOnClickListener(new SearchBackClickListener(SearchActivity.this));
        resultList.setOnGroupClickListener(new ExpandGroupClickListener(SearchActivity.this));
        // The single-line field keeps the Enter key (and the keyboard's search action) to itself: hand it to onKeyDown, which searches.
        keywordInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half runs a search, so one Enter press sends one request;
                // returning true for both halves keeps Enter out of the field.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onKeyDown(keyCode, event);
                }
                return keyCode == KeyEvent.KEYCODE_ENTER;
            }
        });
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Both the hardware search key and Enter start a search and report the key as handled;
        // every other key falls through to the default handling.
        if((keyCode == KeyEvent.KEYCODE_SEARCH)||(keyCode == KeyEvent.KEYCODE_ENTER)){
        search();
        handled = true;
        } else {
            handled= super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_search);
        Intent i = getIntent();
        initialKeyword = i.getStringExtra("search_key_word");
        keywordInput=(EditText)findViewById(R.id.et_search);
        backButton=(ImageView)findViewById(R.id.back);
        resultList=(JacExpandableListView)findViewById(R.id.el_list);
        adapter = new SearchResultAdapter(context,results);
        resultList.setAdapter(adapter);

        // Listeners are bound after this, so the first request comes from onCreate rather than
        // from a key event.
        if (!StringUtils.isEmpty(initialKeyword)) {
            keywordInput.setText(initialKeyword);
            search();
        }
        bindListeners();
    }
}

/*
 * Paged list of search results for one result type, using the keyword last stored in
 * SearchActivity.keyword. onCreate reads the type from the "SEARCH_TYPE" extra, builds the views
 * and adapter, binds the refresh and load-more listeners and requests the current page. loadPage
 * queues a "search.search" request of ten items for the given page and hands a LoadingDialog to
 * MoreResultListener and MoreErrorListener. page, loading and items are package-visible state
 * those listeners can reach.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.base.SwipeRefreshLayout;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.lkxle.bean.SearchRequest;
import com.cyvonix.im.lkxle.bean.SearchResponse;

import java.util.ArrayList;
import java.util.List;

public class SearchMoreActivity extends BaseActivity {
	SwipeRefreshLayout refreshLayout;
	private TextView title;
	private EditText searchInput;
	private ListView listView;
	private int searchType;

    // current page index
    int page = 1;

    boolean loading = false;

    // list of items
	List<Object> items = new ArrayList<Object>();
	SearchMoreAdapter adapter;
	
	private void initViews(){
		this.title = (TextView)findViewById(R.id.title);
		this.refreshLayout = (SwipeRefreshLayout)findViewById(R.id.refresh_load);
		this.searchInput = (EditText)findViewById(R.id.et_search);
		this.listView = (ListView)findViewById(R.id.list_view);
        adapter = new SearchMoreAdapter(context,items);
		listView.setAdapter(adapter);
		searchInput.setText(SearchActivity.keyword);
		// Types 3 to 6 set the title text; any other value, including the default 1, leaves the
		// layout's own title.
		switch(this.searchType){
		case 3:
			this.title.setText("律师");
			break;
		case 4:
			this.title.setText("咨询");
			break;
		case 5:
			this.title.setText("文档");
			break;
		case 6:
			this.title.setText("判决书");
			break;
		}
	}
	
	/**
	 * load data
	 */
	final void loadPage(int p){
		LoadingDialog d = new LoadingDialog(context);
        d.show();
		
		SearchRequest req = new SearchRequest();
		req.setUserId(imHelper.userId().get());
        // Reads the static keyword rather than searchInput, so edits made to the field on this
        // screen do not change the query.
        req.setKeyWord(SearchActivity.keyword);
		req.setQueryType(searchType);
		req.setPage(p);
		req.setSize(10);
		
		ApiRequest ar = new ApiRequest("search.search",req,SearchResponse.class,new MoreResultListener(SearchMoreActivity.this,d), new MoreErrorListener(SearchMoreActivity.this,d));
        RequestQueue queue = ImageLoader.getInstance().getRequestQueue(context);
        queue.add(ar);
	}

    /**
     * binding events
     */
    private void bindListeners(){
		refreshLayout.setOnRefreshListener(new RefreshListener2(SearchMoreActivity.this));
		refreshLayout.setOnLoadListener(new LoadMoreListener2(SearchMoreActivity.this));

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_search_more);

		Intent i = getIntent();
		// Defaults to 1 when the extra is absent, the same query type SearchActivity sends.
		this.searchType = i.getIntExtra("SEARCH_TYPE", 1);
		initViews();
        bindListeners();
        // page starts at 1, so the first load asks for page 1.
        loadPage(page);
	}
}

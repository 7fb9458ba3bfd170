/*
 * Lists the current user's feedback entries in a ListView inside a SwipeRefreshLayout. onCreate
 * requests page 1 before initViews builds the adapter over the feedbacks list. initViews also
 * hands this activity to the refresh and load-more listeners. Each request opens a LoadingDialog
 * and passes it to its response and error listeners.
 */
package com.cyvonix.im.app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.RefreshMode;
import com.cyvonix.im.app.base.SwipeRefreshLayout;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.lkxle.bean.BFeedBack;
import com.cyvonix.im.lkxle.bean.FeedBackResponse;
import com.cyvonix.im.lkxle.bean.FeekBackRequest;
import com.cyvonix.im.app.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class FeekListActivity extends TitleActivity {
	private ListView listView;
	//下拉刷新、上拉加载更多布局
	 SwipeRefreshLayout refreshLayout;
	//适配器
	 FeedBackAdapter feedbackAdapter;
	 
	List<BFeedBack> feedbacks = new ArrayList<BFeedBack>();
	 /**
	  * currentPage starts at 0 while the first request asks for page 1; maxPage starts at 1 so
	  * that request is allowed.
	  */
	 int currentPage = 0, maxPage = 1;
	 
	 @SuppressLint("ResourceAsColor")
	private void initViews(){
		//初始化标题
		setTitleText("所有评价");
		listView = (ListView) findViewById(R.id.lv_listview);
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
		feedbackAdapter = new FeedBackAdapter(feedbacks, context, imHelper);
		listView.setAdapter(feedbackAdapter);
		refreshLayout.setOnRefreshListener(new FeedRefreshListener(this));
		refreshLayout.setOnLoadListener(new FeedLoadMoreListener(this));
		// Both the refresh listener and the load listener set above are attached, and BOTH is the
		// mode passed to the layout.
		refreshLayout.setMode(RefreshMode.BOTH);
		refreshLayout.setLoadNoFull(false);
		refreshLayout.setColorScheme(R.color.IconGreen, R.color.White, R.color.IconBlue, R.color.White);
	}
	 
	protected void loadFeedback(int page) {
		// Stops at the last known page; with maxPage 1, loadFeedback(2) only shows a toast and
		// sends nothing.
		if(page>maxPage){
			Toast.makeText(context, "没有更多了！", Toast.LENGTH_SHORT).show();
			return;
		}
		LoadingDialog dialog = new LoadingDialog(context);
		dialog.show();
		RequestQueue queue = ImageLoader.getInstance().getRequestQueue(context);
		// Asks for 20 entries per page for the current user id.
		FeekBackRequest request = new FeekBackRequest(imHelper.getUserId().get(), page, 20);
		ApiRequest feedRequest = new ApiRequest<>(
				"user.getfb", request, FeedBackResponse.class, new FeedBackListener(this, dialog),
				new FeedBackErrorListener(this, dialog));
		queue.add(feedRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feek_list);
		loadFeedback(1);
		
		initViews();
	}

}

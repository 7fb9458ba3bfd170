/*
 * Paged list of comments on the current user. loadComments requests one page of 10 for the stored
 * user id from the "comment.list" API through the shared Volley queue, showing a loading dialog.
 * currentPage and lastPage control which pages may be fetched. onCreate starts page 1, then wires
 * the adapter over the comments list and the load-more and refresh listeners.
 */
package com.cyvonix.im.app;

import android.os.Bundle;
import android.widget.ListView;

import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.SwipeRefreshLayout;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.lkxle.bean.CommentRequest;
import com.cyvonix.im.lkxle.bean.CommentResponse;
import com.cyvonix.im.lkxle.bean.CommentVO;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CommentsActivity extends TitleActivity{
	
	private ListView commentList;
	
	/** 当前页码 **/
	int currentPage = 1;
	/** 总页数 **/
	int lastPage = 1;
	/**
	 * 下拉刷新组件
	 */
	SwipeRefreshLayout refreshLayout;
	CommentAdapter adapter;
	List<CommentVO> comments = new ArrayList<CommentVO>();
	
	final void loadComments(final int pageNum) {
		
		// Only pages up to lastPage are requested: with lastPage at its initial 1, page 1 is
		// fetched and page 2 is ignored until lastPage is raised.
		if (pageNum <= lastPage) {
			
			LoadingDialog loadingDialog = new LoadingDialog(context);
			loadingDialog.show();		

			CommentRequest commentRequest = new CommentRequest(
					imHelper.getUserId().get(), pageNum, 10);

			// The dialog is passed to both the response and the error listener.
			ApiRequest request = new ApiRequest<CommentResponse>(
					"comment.list", commentRequest,
					CommentResponse.class,
					new CommentsResponseListener(this,loadingDialog),
					new CommentsErrorListener(this,loadingDialog));

			ImageLoader.getInstance().getRequestQueue(context).add(request);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment);
		setTitleText("对我评价");
		
		// Called before the adapter and list exist; Volley delivers responses on the main thread,
		// so a response cannot arrive until onCreate has returned.
		loadComments(currentPage);
		refreshLayout = (SwipeRefreshLayout)findViewById(R.id.srl_refresh);
		adapter = new CommentAdapter(this, context, comments, R.layout.item_comments);
		commentList = (ListView) findViewById(R.id.comment_list);
		commentList.setAdapter(adapter);
		refreshLayout.setOnLoadListener(new LoadMoreListener(this));
		refreshLayout.setOnRefreshListener(new RefreshListener(this));
	}
	
}

/*
 * Shows an answer's text and a paged list of its comments, and sends a new comment for that
 * answer. onCreate reads the AnswerVO from the intent, queues the first comment-list request, then
 * binds the views and the "more" and submit listeners. Later pages go through loadComments and
 * submissions through submitComment. Both are Volley requests added to the queue held by the
 * ImageLoader singleton. Each request opens a LoadingDialog and hands it to its response and error
 * listeners.
 */
package com.cyvonix.im.app;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.ScrollListView;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.lkxle.bean.AnsCommentVO;
import com.cyvonix.im.lkxle.bean.AnswerVO;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.CommentListRequest;
import com.cyvonix.im.lkxle.bean.CommentListResponse;
import com.cyvonix.im.lkxle.bean.SaveCommentRequest;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class EvaluationsActivity extends TitleActivity {
	CommentAdapter2 commentAdapter;
	private AnswerVO answer;
	 private TextView moreView;
	 
	//评论列表
	private ScrollListView commentList;
	private RatingBar ratingBar;
	EditText commentInput;
	String replyContent;
	List<AnsCommentVO> comments = new ArrayList<AnsCommentVO>();
	/**
	 * currentPage and maxPage both start at 1, so the first loadComments(1) passes the page check;
	 * no line in this class raises maxPage.
	 */
	int currentPage = 1, maxPage = 1;
	
	final void loadComments(int page){
		// Requests past the last known page stop here; with maxPage 1, loadComments(2) only shows
		// a toast and sends nothing.
		if(page>maxPage){
			showToast("没有更多了");
			return;
		}
		LoadingDialog dialog = new LoadingDialog(context);
		dialog.show();
		CommentListRequest request = new CommentListRequest();
		request.setUserId(imHelper.getUserId().get());
		request.setAnswerId(answer.getAnswerId());
		request.setPage(page);
		// Each request asks for 10 comments per page.
		request.setSize(10);
		ApiRequest listRequest = new ApiRequest<>("comment.list2", 
				request, CommentListResponse.class, 
				new CommentListListener(this, dialog), new CommentListErrorListener(this, dialog));
		ImageLoader.getInstance().getRequestQueue(context).add(listRequest);
	}
	
	private void initViews(){
		//标题文字
		setTitleText("评论");
		//提交按钮
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText("提交");
		TextView questionContent = (TextView) findViewById(R.id.answer_title);
		questionContent.setText(answer.getAnswer());
		ratingBar = (RatingBar) findViewById(R.id.rb_star);
		// The rating bar from the layout is hidden, so this screen collects only text.
		ratingBar.setVisibility(View.GONE);
		commentInput = (EditText) findViewById(R.id.et_evaluate);
		commentList = (ScrollListView) findViewById(R.id.evaluate_list);
		moreView = (TextView) findViewById(R.id.more);
		commentAdapter = new CommentAdapter2(context, comments, R.layout.item_evaluation);
		commentList.setAdapter(commentAdapter);
	}
	
	private void bindListeners(){
		moreView.setOnClickListener(new NextPageClickListener(this));
		rightButton.setOnClickListener(new SubmitEvaluationClickListener(this));
	}
	
	protected void submitComment() {
		LoadingDialog dialog = new LoadingDialog(context);
		dialog.show();
		// Sends the replyContent field rather than reading the EditText here, together with the
		// user, reply lawyer, question and answer ids.
		SaveCommentRequest request = new SaveCommentRequest(imHelper.getUserId().get(), answer.getReplyLawyerId(),
				answer.getQuestionId(), answer.getAnswerId(), replyContent);
		ApiRequest saveRequest = new ApiRequest<>("comment.save2", request, BaseResponse.class, 
				new EvaluationSubmitListener(this, dialog), new EvaluationErrorListener(this, dialog));
		ImageLoader.getInstance().getRequestQueue(context).add(saveRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluations);
		// answer must be set before loadComments and initViews, since both read it.
		answer = (AnswerVO) getIntent().getExtras().get("answer_bean");
		loadComments(currentPage);
		initViews();
		bindListeners();
	}

}

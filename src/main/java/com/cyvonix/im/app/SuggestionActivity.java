/*
 * Feedback screen that lists the user's earlier feedback and submits new text. onCreate queues a
 * "user.getfb" request and binds FeedBackAdapter to the feedbacks list; submitFeedback sends the
 * given text through "user.addfb". Each request shows its own LoadingDialog and hands it to its
 * response and error listener pair. setupMoreButton decides on feedbacks' size, so it means
 * something only once that list has been filled.
 */
package com.cyvonix.im.app;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.lkxle.bean.BFeedBack;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.FeedBackRequest;
import com.cyvonix.im.lkxle.bean.FeedBackResponse;
import com.cyvonix.im.lkxle.bean.FeekBackRequest;

import java.util.ArrayList;
import java.util.List;

public class SuggestionActivity extends TitleActivity {
    List<BFeedBack> feedbacks = new ArrayList<BFeedBack>();
    private ListView feedList;
    FeedBackAdapter adapter;
    private TextView moreFeedback;
    EditText contentInput;
    private Button submitButton;


	/**
	 * load recent feedbacks
	 */
	private void loadFeedbacks(){
        LoadingDialog d = new LoadingDialog(context);
        d.show();
        RequestQueue queue = ImageLoader.getInstance().getRequestQueue(context);
        // The request carries the user id with 1 and 3; the 3 is the same count setupMoreButton
        // compares against.
        FeekBackRequest req = new FeekBackRequest(imHelper.userId().get(),1,3);
        queue.add(new ApiRequest("user.getfb",req, FeedBackResponse.class, new SuggestionListResponseListener(this,d), new SuggestionListErrorListener(this,d)));

    }
	
	protected void setupMoreButton(){
		// Three or more entries make the link open the full list through
		// SuggestionOpenListClickListener; fewer hide it, e.g. two entries give GONE.
		if(feedbacks.size()>=3){
			moreFeedback.setOnClickListener(new SuggestionOpenListClickListener(this));
		}else{
			moreFeedback.setVisibility(View.GONE);
		}
	}

    protected void submitFeedback(String content){
        LoadingDialog d = new LoadingDialog(context);
        d.show();
        RequestQueue queue = ImageLoader.getInstance().getRequestQueue(context);
        FeedBackRequest req = new FeedBackRequest(imHelper.userId().get(),content);
        // Expects only a BaseResponse back; the submit listeners get the same dialog shown above.
        queue.add(new ApiRequest("user.addfb",req,BaseResponse.class, new SuggestionSubmitResponseListener(this,d), new SuggestionSubmitErrorListener(this, d)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_suggestion);
        setTitleText("反馈中心");
        // The request is only queued here; Volley delivers its response on the main thread after
        // onCreate returns, by which point the views and adapter below exist.
        loadFeedbacks();
        this.moreFeedback = (TextView)findViewById(R.id.tv_more_feedback);
        this.contentInput = (EditText)findViewById(R.id.et_content);
        this.submitButton = (Button)findViewById(R.id.btn);
        this.submitButton.setOnClickListener(new SuggestionSubmitClickListener(this));
        feedList=(ListView)findViewById(R.id.feed_list);
        adapter = new FeedBackAdapter(feedbacks,context,imHelper);
        feedList.setAdapter(adapter);
    }

}

/*
 * Lets the user write a new document under one case step. onCreate reads the step from the intent
 * extra "step_vo", shows the layout and turns the title bar's right button into a "保存" button. A
 * click listener built with this activity is bound to that button. saveDocument packs the step's
 * case id and step id, the user id and the text into a "case.v2.add" request, queues it on the
 * shared Volley queue and shows a loading dialog. That dialog is handed to both result listeners.
 */
package com.cyvonix.im.app.lecase;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.lkxle.bean.AddFilePutBean;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.CaseAddRequest;
import com.cyvonix.im.lkxle.bean.CaseStepVo;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.VolleyHelper;

/**
 * 添加新文书
 */
public class AddDocumentActivity extends TitleActivity {

	/**
	 * Set only in onCreate; saveDocument reads its case and step ids, so it fails with a
	 * NullPointerException if called earlier.
	 */
	private CaseStepVo stepVo;
	EditText stepNameInput;
	
	private void initViews(){
		setTitleText("添加新文书");
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText("保存");
		
		stepNameInput = (EditText)findViewById(R.id.case_step_name);
	}
	
	private void bindClicks(){
		rightButton.setOnClickListener(new AddDocumentClickListener(this));
	}
	
	protected void saveDocument(String content) {
		// Created per save and passed to both listeners, so whichever result arrives can close
		// this exact dialog.
		final LoadingDialog dialog = new LoadingDialog(context);
		dialog.show();
		
		AddFilePutBean addFilePutBean = new AddFilePutBean();
		addFilePutBean.setCaseId(stepVo.getCaseId());
		addFilePutBean.setStepId(stepVo.getStepId());
		addFilePutBean.setUserId(imHelper.userId().get());
		addFilePutBean.setContent(content);		
		
		CaseAddRequest request = new CaseAddRequest(addFilePutBean);
		
		RequestQueue queue = VolleyHelper.getInstance().getRequestQueue(context);
		ApiRequest<BaseResponse> apiRequest = new ApiRequest<BaseResponse>(
				"case.v2.add", 
				request, 
				BaseResponse.class, 
				new AddDocumentResponseListener(this, dialog), 
				new AddDocumentErrorListener(this, dialog));
		// The request is asynchronous: the method returns right after queueing, and the result
		// comes back only through the two listeners.
		queue.add(apiRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_document);
		
		// getExtras() returns null when the intent carries no extras. The "step_vo" value must be
		// a CaseStepVo, or the cast throws.
		stepVo = (CaseStepVo) getIntent().getExtras().get("step_vo");
		
		initViews();
		bindClicks();
	}
	
}

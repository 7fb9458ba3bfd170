/*
 * Edits the tags of one case file received as the serializable extra "case_file". The tags list
 * goes to FileTagAdapter, and a header row sits at the top of the list. Three server calls act on
 * tags: updateTag sends "case.v2.update" for one tag, saveTags sends "case.v2.add" with a tag list
 * tied to the file's case, step and id, and deleteTag sends "case.v2.delete" with type "tag". Each
 * call's listeners are built with this activity, together with whatever data they need to apply
 * the result.
 */
package com.cyvonix.im.app.lecase;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.lkxle.bean.AddTagPutBean;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.CaseAddRequest;
import com.cyvonix.im.lkxle.bean.CaseDelRequest;
import com.cyvonix.im.lkxle.bean.CaseFileVo;
import com.cyvonix.im.lkxle.bean.CaseUpdateRequest;
import com.cyvonix.im.lkxle.bean.FileTag;
import com.cyvonix.im.lkxle.bean.Tag;
import com.cyvonix.im.lkxle.bean.UpdateTagPutBean;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.app.util.VolleyHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新案件标签
 */
public class CaseFileUpdateActivity extends TitleActivity {

	// 添加新标签的文本框
	private TextView addTagView;
	// 标签列表
	private ListView tagListView;
	
	// 标签适配器
	FileTagAdapter tagAdapter;
	
	// 标签数据
	List<FileTag> tags = new ArrayList<FileTag>();
	
	/**
	 * Shows the file's content, or the file type name when the content is empty.
	 */
	private TextView fileNameView;
	
	/**
	 * Set in onCreate; saveTags reads its case id, step id and id from it.
	 */
	private CaseFileVo caseFile;

	private void bindClicks() {
		addTagView.setOnClickListener(new AddTagClickListener(this));
		
		rightButton.setOnClickListener(new SaveTagsClickListener(this));
		
		tagListView.setOnItemClickListener(new TagItemClickListener(this));
	}

	@SuppressWarnings("unchecked")
	final void updateTag(final FileTag tag, final String name, final String content) {
		final LoadingDialog dialog = new LoadingDialog(context);
		dialog.show();
		
		CaseUpdateRequest caseUpdateRequest = new CaseUpdateRequest(new UpdateTagPutBean(Integer.valueOf(imHelper.userId().get()), tag.getId(), name, content));
		
		// The tag, name and content go to the response listener, so it has the new values to apply
		// once the server accepts them.
		ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>("case.v2.update", caseUpdateRequest, BaseResponse.class, new UpdateTagResponseListener(this, dialog, tag, name, content), new UpdateTagErrorListener(this, dialog));
		
		VolleyHelper.getInstance().getRequestQueue(context).add(request);
	}

	void saveTags(List<Tag> tags) {
		final LoadingDialog dialog = new LoadingDialog(context);
		dialog.show();
		
		RequestQueue queue = VolleyHelper.getInstance().getRequestQueue(context);
		
		// Ties the new tags to this file through its case id, step id and file id.
		AddTagPutBean addTagPutBean = new AddTagPutBean(Integer.valueOf(imHelper.userId().get()), caseFile.getCaseId(), caseFile.getStepId(), caseFile.getId(), tags);
		
		CaseAddRequest addRequest = new CaseAddRequest(addTagPutBean);
		
		ApiRequest<BaseResponse> apiRequest = new ApiRequest<BaseResponse>(
				"case.v2.add", 
				addRequest, 
				BaseResponse.class, 
				new SaveTagsResponseListener(this, dialog), 
				new DialogDismissErrorListener(this, dialog));
		
		queue.add(apiRequest);
	}

	/**
	 * Unlike the other two calls, this one shows no loading dialog; failures are reported by
	 * ToastErrorListener.
	 */
	protected void deleteTag(FileTag tag) {
		
		RequestQueue queue = VolleyHelper.getInstance().getRequestQueue(context);
		
		CaseDelRequest request = new CaseDelRequest();
		request.setUserId(imHelper.userId().get());
		request.setDelType("tag");
		request.setTagId(tag.getId());
		
		ApiRequest<BaseResponse> apiRequest = new ApiRequest<BaseResponse>("case.v2.delete", request, BaseResponse.class, new FileTagDeleteListener(this, tag), new ToastErrorListener(this));
		
		queue.add(apiRequest);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_case_file_update);
		
		setTitleText("详情编辑");
		// The right title button becomes the save button; its listener is bound in bindClicks.
		rightButton.setText("保存");
		rightButton.setVisibility(View.VISIBLE);
		
		caseFile = (CaseFileVo) getIntent().getSerializableExtra("case_file");
		
		System.out.println("fileInfo:" + caseFile.toString());
		// Keeps the empty list when the file has no tags, so the adapter never gets null.
		if(caseFile.getTags()!=null){
			
		tags = caseFile.getTags();
		}
		fileNameView = (TextView)findViewById(R.id.file_name);
		// For example, a file with empty content and file type name "起诉书" shows "起诉书".
		fileNameView.setText(StringUtils.isEmpty(caseFile.getContent()) ? caseFile.getFileTypeName() : caseFile.getContent());
		addTagView = (TextView) findViewById(R.id.add_tag);

		tagListView = (ListView) findViewById(R.id.lv_file_tag);
		// 列表顶部添加一行表头
		View footerView = LinearLayout.inflate(context, R.layout.item_case_main_word, null);
		// The header takes position 0, so item-click positions in the list are one ahead of the
		// tags index. It is added before setAdapter, which older ListView versions require.
		tagListView.addHeaderView(footerView);
		tagAdapter = new FileTagAdapter(this, context, tags, R.layout.item_case_main_word);
		tagListView.setAdapter(tagAdapter);

		bindClicks();
	}
	
}

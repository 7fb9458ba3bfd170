/*
 * Lets the user rename or delete one image folder of a case, taken from the launching intent as a
 * V3CaseImgFolderVO. onCreate stores the folder before initViews shows its name, so the
 * "folder_item" extra must be present. The inherited save button and the delete button get
 * listener objects built with this activity. updateFolder and deleteFolder each create their own
 * loading dialog and hand it to both their response and error listeners. Those listeners are the
 * only holders of the dialog once the method returns. showDeleteConfirm asks before anything is
 * removed, with its positive button bound to a listener that also holds this activity.
 */
package com.cyvonix.im.app.lecase;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.V3CaseDelFolderReq;
import com.cyvonix.im.lkxle.bean.V3CaseImgFolderVO;
import com.cyvonix.im.lkxle.bean.V3CaseUpdateFolderReq;

public class V3CaseFolderEditerActivity extends TitleActivity {

	/**
	 * Set once in onCreate, and its id is sent by both the update and the delete requests.
	 */
	V3CaseImgFolderVO folder;
	EditText folderNameInput;
	private TextView folderNameText;
	private Button deleteButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_v3case_folder_edit);
		// If the extra is missing, folder is null and initViews throws NullPointerException at
		// getFolderName.
		folder = (V3CaseImgFolderVO) getIntent().getSerializableExtra("folder_item");
		initViews();
		bindListeners();
	}

	private void initViews() {
		setTitleText("修改文件夹");
		folderNameInput = (EditText) findViewById(R.id.et_name);
		folderNameText = (TextView) findViewById(R.id.name);
		deleteButton = (Button) findViewById(R.id.del);
		// saveButton comes from TitleActivity, and here it is shown and relabelled for this
		// screen.
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setText("保存");

		// The current name goes into the TextView, and the EditText is left unfilled.
		folderNameText.setText(folder.getFolderName());
	}

	private void bindListeners() {
		saveButton.setOnClickListener(new FolderEditSaveClickListener(this));
		deleteButton.setOnClickListener(new FolderEditClickListener(this));
	}

	/**
	 * Each call builds a new LoadingDialog instead of reusing one, and passes it to both listeners
	 * so either outcome has a reference to it.
	 */
	final void deleteFolder() {
		LoadingDialog loadingDialog = new LoadingDialog(context);
		loadingDialog.show();
		RequestQueue requestQueue = ImageLoader.getInstance().getRequestQueue(context);
		// Only the user id and the folder id are sent, and the folder's images are not listed.
		V3CaseDelFolderReq requestBody = new V3CaseDelFolderReq(imHelper.userId().get(), folder.getId());
		ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>("case.v3.deleteFolder", requestBody,
				BaseResponse.class, new FolderEditResponseListener(this, loadingDialog), new FolderUpdateErrorListener(
						this, loadingDialog));
		requestQueue.add(request);
	}

	/**
	 * Confirmation step before deletion, with the message warning that the folder's images go with
	 * it. Both buttons are handled by listener objects that get this activity.
	 */
	protected void showDeleteConfirm() {
		new AlertDialog.Builder(context).setMessage("删除该文件夹会同时删除该文件夹下的所有图片，你确定吗？")
				.setPositiveButton("删除", new FolderEditRetryListener(this))
				.setNegativeButton("取消", new DialogDismissListener(this)).create().show();
	}

	/**
	 * The name is sent as given, and this method does no empty or length check.
	 */
	protected void updateFolder(String name) {
		LoadingDialog loadingDialog = new LoadingDialog(context);
		loadingDialog.show();
		RequestQueue requestQueue = ImageLoader.getInstance().getRequestQueue(context);
		V3CaseUpdateFolderReq requestBody = new V3CaseUpdateFolderReq(imHelper.userId().get(), folder.getId(), name);
		ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>("case.v3.updateFolder", requestBody,
				BaseResponse.class, new FolderSaveResponseListener(this, loadingDialog), new FolderEditErrorListener(
						this, loadingDialog));
		requestQueue.add(request);
	}
}

/*
 * Shows one case: a horizontal row of steps and an expandable list of files for a step. onCreate
 * reads "case_id" and "case_title" from the intent, creates the shared loading dialog and starts a
 * "case.v2.stepList" request. The requested step index goes to StepListResponseListener.
 * setupStepGrid builds the step row from the shared steps list, and loadFiles fetches
 * "case.v2.fileList" for a category. Both requests show the same loadingDialog. After the screen
 * has been paused, onResume clears steps and reloads them, keeping selectedStep.
 */
package com.cyvonix.im.app.lecase;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.JacExpandableListView;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.lkxle.bean.CaseFileListRequest;
import com.cyvonix.im.lkxle.bean.CaseFileVo;
import com.cyvonix.im.lkxle.bean.CaseFilelistResponse;
import com.cyvonix.im.lkxle.bean.CaseStepInfoResponse;
import com.cyvonix.im.lkxle.bean.CaseStepListRequestion;
import com.cyvonix.im.lkxle.bean.CaseStepVo;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.VolleyHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 有关该案件的所有资料都在此
 * <br/>包括步骤信息、笔记和照片
 */
public class CaseDetailActivity extends TitleActivity {

	// 案件ID
	private int caseId = 0;

	// 步骤信息容器
	private GridView stepGrid;

	// 案件文件容器
	private JacExpandableListView stepListView;

	// 写笔记按钮
	private Button writeNoteButton;

	// 添加图片
	private Button addPicButton;

	// 一次返回的所有步骤信息
	List<CaseStepVo> steps = new ArrayList<CaseStepVo>();
	// 当前步骤数据
	CaseStepVo currentStep = new CaseStepVo();

	// 步骤信息适配器
	CaseStepAdapter stepAdapter;

	// 案件文件信息适配器
	CaseFileAdapter fileAdapter;
	// 案件文件数据
	List<CaseFileVo> caseFiles = new ArrayList<CaseFileVo>();

	// 待处理对话框
	LoadingDialog loadingDialog;

	// 设备信息
	private DisplayMetrics displayMetrics;

	/**
	 * Index of the highlighted step. It starts at 0, setupStepGrid applies it, and a reload after
	 * a pause reuses it.
	 */
	int selectedStep = 0;
	
	/**
	 * 初始化控件
	 */
	private void initViews() {
		stepListView = (JacExpandableListView) findViewById(R.id.el_editor_step);
		
		addPicButton = (Button) findViewById(R.id.btn_add_pic);
		
		writeNoteButton = (Button) findViewById(R.id.btn_writer_note);
		// 设置适配器
		fileAdapter = new CaseFileAdapter(context, caseFiles);

		// The adapter wraps the caseFiles list held by this activity, so file data reaches the
		// list through that shared list.
		stepListView.setAdapter(fileAdapter);
	}

	private void loadSteps(int step) {
		// Uses the dialog created in onCreate, so loadSteps must not run before that assignment.
		loadingDialog.show();

		RequestQueue queue = VolleyHelper.getInstance().getRequestQueue(context);
		
		CaseStepListRequestion requestion = new CaseStepListRequestion(imHelper.userId().get(), caseId);
		
		ApiRequest<CaseStepInfoResponse> request = new ApiRequest<CaseStepInfoResponse>(
				"case.v2.stepList", requestion, CaseStepInfoResponse.class,
				new StepListResponseListener(this, step),
				new StepListErrorListener(this));

		queue.add(request);
	}

	/**
	 * 设置步骤信息容器
	 */
	final void setupStepGrid() {
		// 获取设备分辨率
		displayMetrics = new DisplayMetrics();
		// density turns dp into pixels for the sizes below; it is 2.0 on a screen with twice the
		// baseline density.
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		float density = displayMetrics.density;

		stepGrid = (GridView) findViewById(R.id.gd_cast_step);
		stepGrid.setSelector(R.color.Transparent);
		
		// 设置adapter
		stepAdapter = new CaseStepAdapter(context, steps);
		stepGrid.setAdapter(stepAdapter);

		// 根据设备的分辨率来 为每个item设置布局参数
		LinearLayout.LayoutParams stepsParams = new LinearLayout.LayoutParams(
				(int) (stepAdapter.getCount() * 72 * density),
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The grid is made exactly as wide as all steps side by side so that it lays them out in
		// one row. With 5 steps at density 2 this is 5*72*2 = 720 px.
		stepGrid.setLayoutParams(stepsParams);
		// item的宽度
		stepGrid.setColumnWidth((int) (71 * density));
		// 设置对齐
		stepGrid.setStretchMode(GridView.NO_STRETCH);
		// item的数量
		int count = stepAdapter.getCount();
		// One column per step keeps a single row. The column width of 71 dp against 72 dp per item
		// leaves 1 dp per step: 720 − 5*142 = 10 px in the example above.
		stepGrid.setNumColumns(count);
		// 选取当前步骤
		stepAdapter.selectItem(selectedStep);
		// 注册点击监听器
		stepGrid.setOnItemClickListener(new StepItemClickListener(this));
	}

	/**
	 * 注册点击事件监听器
	 */
	private void bindClicks() {
		addPicButton.setOnClickListener(new AddPicClickListener(this));

		writeNoteButton.setOnClickListener(new WriteNoteClickListener(this));
	}

	protected void loadFiles(Integer category) {
		// Shares the same dialog as loadSteps. The request carries the user id and the given
		// category only.
		loadingDialog.show();
		
		RequestQueue queue = VolleyHelper.getInstance().getRequestQueue(context);

		CaseFileListRequest request = new CaseFileListRequest(imHelper.userId().get(), category);
		
		queue.add(new ApiRequest<CaseFilelistResponse>("case.v2.fileList", request, CaseFilelistResponse.class, new FileListResponseListener(this), new FileListErrorListener(this)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_case_info);

		// Defaults to 0 when the intent has no "case_id".
		caseId = getIntent().getIntExtra("case_id", 0);

		setTitleText(getIntent().getStringExtra("case_title"));
		
		loadingDialog = new LoadingDialog(context);

		// Called before initViews. The response arrives asynchronously on a later main-thread
		// turn, so the views set up below already exist by then.
		loadSteps(0);

		initViews();

		bindClicks();
	}

	/**
	 * False on the first onResume after onCreate, so the step load started in onCreate is not
	 * repeated.
	 */
	private boolean paused = false;
	
	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (paused) {
			// Empties the list first, so the reload starts from no steps instead of stale ones.
			steps.clear();
			loadSteps(selectedStep);
		}
	}
	
}

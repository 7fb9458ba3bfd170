/*
 * Shows a paged, searchable list of consultation questions, with a drawer of question types.
 * initViews wires the list adapter and pull-to-refresh, then loads the types and the first page.
 * Each call to loadQuestions sends one ques.list request filtered by the selected type, the self
 * flag or the keyword, and advances pageNumber before the reply arrives. The success and error
 * listeners correct pageNumber, fill questions and post to refreshHandler, which stops the
 * spinners and redraws the list.
 */
package com.cyvonix.im.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.cyvonix.im.app.util.ImageLoader;
import com.gc.materialdesign.views.ButtonFloat;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.LoadMoreCallback;
import com.cyvonix.im.app.base.RefreshCallback;
import com.cyvonix.im.app.base.RefreshMode;
import com.cyvonix.im.app.base.SwipeRefreshLayout;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.ConsultationType;
import com.cyvonix.im.lkxle.bean.Question;
import com.cyvonix.im.lkxle.bean.QuestionListRequest;
import com.cyvonix.im.lkxle.bean.QuestionListResponse;

import java.util.ArrayList;
import java.util.List;

public class ConsultationListFragment extends Fragment implements RefreshCallback, LoadMoreCallback{
	ListView questionListView;
	QuestionListAdapter questionAdapter;
	SwipeRefreshLayout refreshLayout;
	DrawerLayout drawerLayout;
	ListView typeListView;
	TextView typeNameView;
	EditText searchInput;
	ImageView searchButton;
	ButtonFloat floatButton;
	TypeListAdapter typeAdapter;
	private Context context;
	private PrefsStore userSession;
	private AppSettings appConfig;
	/**
	 * This is the same list object that QuestionListAdapter holds, so it must be changed in place
	 * and never replaced.
	 */
	List<Question> questions = new ArrayList<Question>();
	/**
	 * This list is also held by TypeListAdapter, and TypeListSuccessListener refills it in place.
	 */
	List<ConsultationType> consultationTypes = new ArrayList<ConsultationType>();
	/**
	 * Holds the next page to request. loadQuestions uses it and then increments it, so after a
	 * request it points one page ahead.
	 */
	int pageNumber = 1;
	/**
	 *显示所有问答
	 */
	public static int SHOW_ALL_CODE = 10000000;
	/**
	 * The string forms of these two codes are the type codes of the two extra drawer entries built
	 * in TypeListSuccessListener.
	 */
	public static int MY_CONSULTATION_CODE = 10000001;
	/**
	 * 当前选中的咨询类型
	 */
	public static String selectedTypeCode = ""; 
	/**
	 * The reply listeners post here after each load, to end refreshing and loading and to redraw
	 * the list.
	 */
	Handler refreshHandler = new ListRefreshHandler(this);
	String searchKeyword = "";

	

	/**
	 * 加载当前页的咨询列表
	 */
	final void loadQuestions() {
		// loading
		LoadingDialog dialog = new LoadingDialog(context);
		// This dialog is dismissed by whichever listener handles the reply.
		dialog.show();

		// get request queue
		RequestQueue queue = ImageLoader.getInstance().getRequestQueue(context);

		QuestionListRequest request = new QuestionListRequest();
		// selectedTypeCode is static, so every instance of this fragment shares it. An empty code
		// or the show-all code leaves the request unfiltered, the my-consultation code sets the
		// self flag, and any other code filters by type.
		if(StringUtils.isEmpty(selectedTypeCode)||selectedTypeCode.equals(""+SHOW_ALL_CODE)) {
			// 显示所有，不限定类型
		}else if(selectedTypeCode.equals(""+MY_CONSULTATION_CODE)){
			request.setSelf(true);
		}else{
			request.setTypeCode(selectedTypeCode);
		}
		// 每页条数
		request.setSize(10);

		request.setUserId(userSession.getUserId().get()+"");
		// This is a post-increment: page 1 is requested and pageNumber becomes 2, which is how
		// QuestionListSuccessListener recognises a first-page reply.
		request.setPage(pageNumber++);
		request.setKeyWord(searchKeyword);
		ApiRequest<QuestionListResponse> apiRequest = new ApiRequest<QuestionListResponse>(
				"ques.list",
				request,
				QuestionListResponse.class,
				/**
				 * 成功回调
				 */
				new QuestionListSuccessListener(this, dialog),
				/**
				 *
				 * 错误回调
				 */
				new QuestionListErrorListener(this, dialog));
				queue.add(apiRequest);
	}



	/**
	* 加载所有问题类型
	*/
	private void loadTypeList() {
		// The type list comes back as a raw string and is parsed by TypeListSuccessListener.
		RequestQueue queue = ImageLoader.getInstance().getRequestQueue(context);

		StringRequest stringRequest = new StringRequest(Method.POST,"http://api.consult-service.example/common/typeList.do",
				new TypeListSuccessListener(this),
				new TypeListErrorListener(this));
		// Add the request to the RequestQueue.
		queue.add(stringRequest);
	}

	/**刷新回调**/

	@Override
	public void onRefresh() {
		// A refresh drops the search keyword, empties the list and starts again from page 1.
		searchInput.setText("");
		searchKeyword = "";
		pageNumber = 1;
		questions.clear();
		loadQuestions();
	}

	protected void showToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}


	@Override
	public void onLoadMore() {
		// Load-more clears the search field but keeps searchKeyword and pageNumber, so it fetches
		// the next page of the current query.
		searchInput.setText("");
		loadQuestions();
	}

	@SuppressLint("ResourceAsColor") 
	void initViews() {
		// This must run after the view fields are bound; the subclass's onViewChanged calls it.
		context = getActivity();
		userSession = LuximApplication.getInstance().getUserInfo();
		appConfig = LuximApplication.getInstance().getSession();
		
		//question list
		questionAdapter = new QuestionListAdapter(this,questions,context);
		questionListView.setAdapter(questionAdapter);

		//question list refresh layout
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setOnLoadListener(this);
		refreshLayout.setColorSchemeResources(R.color.IconBlue,
				R.color.IconGreen, R.color.IconRed, R.color.IconGreen);
		// Both pull-down refresh and pull-up load are enabled.
		refreshLayout.setMode(RefreshMode.BOTH);
		refreshLayout.setLoadNoFull(false);


		//load Types
		loadTypeList();

		// load question
		pageNumber = 1;
		questions.clear();
		loadQuestions();


		//question type list
		typeAdapter = new TypeListAdapter(this,context,consultationTypes);
		// The types that TypeListSuccessListener fills in are shown through this adapter.
		typeListView.setAdapter(typeAdapter);

		//question type list OnItemClickListener
		typeListView.setOnItemClickListener(new TypeItemClickListener(this));
	}


	void searchQuestions() {
		questions.clear();
		pageNumber = 1;
		// The keyword is kept, so later load-more pages use the same search.
		searchKeyword = searchInput.getText().toString();
		loadQuestions();
	}
	
	void scrollToTop() {
		questionListView.setSelection(0);
	}

	/**
	 * 浮动按钮：打开或关闭左侧的咨询类型抽屉
	 */
	void hidePopup() {
		if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
			drawerLayout.closeDrawer(Gravity.LEFT);
		} else {
			drawerLayout.openDrawer(Gravity.LEFT);
		}
	}
}

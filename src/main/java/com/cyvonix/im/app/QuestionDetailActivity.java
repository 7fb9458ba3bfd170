/*
 * Shows a question with its answers and lets lawyers answer, follow up and edit. initView wires
 * the expandable answer list and its click handlers, then calls loadDetail. loadDetail and
 * submitAnswer each create their own LoadingDialog and pass it to their listeners, which dismiss
 * it. question and answers are shared state read by the click handlers, answers by group position.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.base.JacExpandableListView;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.DateUtil;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.AnswerRequest;
import com.cyvonix.im.lkxle.bean.AnswerVO;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.QuestionDetailRequest;
import com.cyvonix.im.lkxle.bean.QuestionDetailResponse;
import com.cyvonix.im.lkxle.bean.QuestionVO;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 咨询详情：问题（图片、类型、地点）和律师的回答、追问与追加回答。视图由 ConsultationDetailActivity_ 绑定。
 */
public class QuestionDetailActivity extends BaseActivity {

	/**
	 * Must be set before initView, because loadDetail sends it immediately.
	 */
	int questionId;
	QuestionVO question;
	/**
	 * The same list instance is handed to the adapter; change it in place and then notify rather
	 * than replacing it.
	 */
	List<AnswerVO> answers = new ArrayList<AnswerVO>();
	AnswerExpandableAdapter adapter;

	ImageView image1View;
	ImageView image2View;
	ImageView image3View;
	LinearLayout imagesLayout;
	LinearLayout tagsLayout;
	TextView timeView;
	TextView locationView;
	TextView typeView;
	TextView titleView;
	TextView querierView;
	TextView answerCountView;
	JacExpandableListView answerList;
	Button replyButton;
	ScrollView scrollView;

	void initView() {
		LuximApplication.getInstance().addActivity(this);
		adapter = new AnswerExpandableAdapter(answers, this);
		answerList.setAdapter(adapter);
		answerList.setOnGroupClickListener(new AnswerGroupClickListener(this));
		answerList.setOnChildClickListener(new AnswerChildClickListener(this));
		replyButton.setOnClickListener(new AnswerButtonClickListener(this));
		loadDetail();
	}

	/**
	 * 加载问题详情（ques.detail）
	 */
	void loadDetail() {
		// Each reload gets a fresh dialog, owned and dismissed by the detail listeners.
		LoadingDialog dialog = new LoadingDialog(this);
		dialog.show();
		QuestionDetailRequest request = new QuestionDetailRequest(imHelper.getUserId().get(), questionId);
		ApiRequest<QuestionDetailResponse> apiRequest = new ApiRequest<QuestionDetailResponse>("ques.detail", request,
				QuestionDetailResponse.class, new QuestionDetailSuccessListener(this, dialog),
				new QuestionDetailErrorListener(this, dialog));
		ImageLoader.getInstance().getRequestQueue(this).add(apiRequest);
	}

	/**
	 * 提交回答或追加回答（answer.save）
	 */
	void submitAnswer(AnswerRequest request) {
		// As with loadDetail, the dialog is handed to the answer listeners to close.
		LoadingDialog dialog = new LoadingDialog(this);
		dialog.show();
		ApiRequest<BaseResponse> apiRequest = new ApiRequest<BaseResponse>("answer.save", request,
				BaseResponse.class, new AnswerSuccessListener(this, dialog), new AnswerErrorListener(this, dialog));
		RequestQueue queue = ImageLoader.getInstance().getRequestQueue(this);
		queue.add(apiRequest);
	}

	/**
	 * 刷新回答列表并展开全部回答
	 */
	void expandAnswers(List<AnswerVO> list) {
		// Expands groups 0 to list.size()-1, so list is expected to be what the adapter displays.
		adapter.notifyDataSetChanged();
		for (int i = 0; i < list.size(); i++) {
			answerList.expandGroup(i);
		}
	}

	/**
	 * The answer count is read from answers at call time, so answers should be filled first.
	 */
	void bindQuestion(QuestionVO vo) {
		titleView.setText(vo.getQuestionTitle());
		querierView.setText(vo.getUserName());
		if (vo.getCreateTime() != null) {
			timeView.setText(DateUtil.formatRelativeDay(vo.getCreateTime(), "yyyy-MM-dd HH:mm"));
		}
		// An empty type hides the whole tag row, not just the text.
		if (StringUtils.isEmpty(vo.getQuestionType())) {
			tagsLayout.setVisibility(View.GONE);
		} else {
			typeView.setText(vo.getQuestionType());
		}
		locationView.setText(vo.getLocation());
		locationView.setOnClickListener(new OpenMapClickListener(this, vo));
		answerCountView.setText(answers.size() + "");
		showImage(image1View, vo.getImg1());
		showImage(image2View, vo.getImg2());
		showImage(image3View, vo.getImg3());
		// Each missing image is hidden on its own by showImage; the row itself goes only when all
		// three are empty.
		if (StringUtils.isEmpty(vo.getImg1()) && StringUtils.isEmpty(vo.getImg2()) && StringUtils.isEmpty(vo.getImg3())) {
			imagesLayout.setVisibility(View.GONE);
		}
		// Resets the scroll so a reloaded question is shown from its top.
		scrollView.scrollTo(0, 0);
	}

	private void showImage(ImageView view, String url) {
		if (StringUtils.isEmpty(url)) {
			view.setVisibility(View.GONE);
		} else {
			view.setVisibility(View.VISIBLE);
			// The inline views load thumbnails; showImages opens full images through
			// defaultImageUrl.
			Picasso.with(this).load(StringUtils.getThumbnailUrl(url)).placeholder(R.drawable.ic_launcher_le_144).into(view);
		}
	}

	/**
	 * 打开问题图片大图，从第 index 张（0..2）开始
	 */
	private void showImages(int index) {
		// Nothing opens before the detail has loaded.
		if (question == null) {
			return;
		}
		String[] urls = { question.getImg1(), question.getImg2(), question.getImg3() };
		ArrayList<String> paths = new ArrayList<String>();
		// position counts the non-empty images before index; with img1 empty and img2 and img3
		// set, index 2 gives paths [img2, img3] and position 1.
		int position = 0;
		for (int i = 0; i < urls.length; i++) {
			if (!StringUtils.isEmpty(urls[i])) {
				if (i < index) {
					position++;
				}
				paths.add(StringUtils.defaultImageUrl(urls[i]));
			}
		}
		Intent intent = new Intent(this, ImageDetailsActivity2.class);
		intent.putExtra("iamge_paths", paths);
		intent.putExtra("image_position", position);
		startActivity(intent);
	}

	/** 第二张图片 */
	void handleFirstAction() {
		// Index 1 maps to img2, whose position in paths shifts down when img1 is empty.
		showImages(1);
	}

	/** 第三张图片 */
	void handleSecondAction() {
		showImages(2);
	}

	/** 第一张图片 */
	void handleThirdAction() {
		showImages(0);
	}
}

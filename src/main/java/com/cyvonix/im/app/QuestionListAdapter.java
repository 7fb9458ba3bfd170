/*
 * Adapts the fragment's question list to item_question rows. getView reuses or inflates a row and
 * fills in the question title and date. It shows either the answer block or the no-answer text,
 * shows the directed-question label when a target lawyer is set, and picks a status icon. Each row
 * gets a QuestionClickListener for its position, which opens the detail screen.
 */
package com.cyvonix.im.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonix.im.app.util.DateUtil;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.Question;

import java.util.ArrayList;
import java.util.List;

class QuestionListAdapter extends BaseAdapter {

	final ConsultationListFragment fragment;
	/**
	 * The constructor replaces this list with the fragment's own list, so changes the fragment
	 * makes appear after notifyDataSetChanged.
	 */
	List<Question> questions = new ArrayList<Question>();
	Context context;
	public QuestionListAdapter(ConsultationListFragment fragment, List questions, Context context) {
		this.fragment = fragment;
		this.questions = questions;
		this.context = context;
	}

	public int getCount() {
		return questions.size();
	}

	public Object getItem(int position) {
		return questions.get(position);
	}

	public long getItemId(int position) {
		// The question id doubles as the row id.
		return questions.get(position).getQuestionId();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row keeps its earlier text and visibility, so the steps below set each view
		// they use.
		if (convertView == null) {
			convertView = LinearLayout.inflate(context,
					R.layout.item_question, null);
		}
		Question question = questions.get(position);
		// The question is stored as the row tag and read back below for the directed-question
		// check.
		convertView.setTag(question);
		// fetch views
		TextView questionTitleView = (TextView)convertView.findViewById(R.id.tv_question); 
		TextView answerView = (TextView)convertView.findViewById(R.id.tv_answer); 
		TextView lawyerNameView = (TextView)convertView.findViewById(R.id.tv_lawyer_name); 
		TextView answerTimeView = (TextView)convertView.findViewById(R.id.tv_answer_time); 
		TextView questionDateView = (TextView)convertView.findViewById(R.id.tv_question_date); 
		LinearLayout answerLayout = (LinearLayout)convertView.findViewById(R.id.ll_answer); 
		TextView noAnswerView = (TextView)convertView.findViewById(R.id.tv_NoAnswer);
		ImageView newQuestionIcon = (ImageView)convertView.findViewById(R.id.iv_new_question); 
		TextView toLawyerNameView = (TextView)convertView.findViewById(R.id.tv_to_lawyer_name); 

//		load data
		questionDateView.setText(DateUtil.formatRelativeDay(question.getQuestionTime(), "yyyy-MM-dd"));
		questionTitleView.setText(question.getQuestionTitle());
		// An answer id of 0 means there is no answer, so the answer block is hidden and the
		// no-answer text is shown.
		if (question.getAnswerId() != 0) {
			answerLayout.setVisibility(View.VISIBLE);
			noAnswerView.setVisibility(View.GONE);
			// Answer text longer than 60 characters is truncated for the row.
			answerView.setText(StringUtils.truncate(question.getAnswer(), 60));
			lawyerNameView.setText(question.getLawyerName()+"律师");
			answerTimeView.setText(DateUtil.formatRelativeDay(question.getReplyTime(), "yyyy-MM-dd"));
			// Hides the status icon for an answered question, though the state and flag checks
			// below may show it again.
			newQuestionIcon.setVisibility(View.GONE);
		} else {
			answerLayout.setVisibility(View.GONE);
			noAnswerView.setVisibility(View.VISIBLE);
		}
		Question tag = (Question) convertView.getTag();
		// The label text is always "问我"; only its visibility changes.
		toLawyerNameView.setText("问我");
		// A null or 0 target lawyer id both mean the question is not directed to a lawyer.
		if(tag.getToLawyerId() == null || tag.getToLawyerId() == 0) {
			convertView.findViewById(R.id.icon_to_me).setVisibility(View.GONE);
			toLawyerNameView.setVisibility(View.GONE);
		}else {
			toLawyerNameView.setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.icon_to_me).setVisibility(View.VISIBLE);
		}
		// The checks run in order. State 3 shows the taken icon, then flag2 of 1 shows the
		// added-question icon, then flag 1 with flag2 0 shows the answered icon, and both flags 0
		// hides the icon. Any other combination leaves the icon as the earlier steps left it.
		if(question.getState() == 3){
			newQuestionIcon.setVisibility(View.VISIBLE);
			newQuestionIcon.setImageResource(R.drawable.icon_have_taken);
		}else if(question.getFlag2() == 1) {
			newQuestionIcon.setVisibility(View.VISIBLE);
			newQuestionIcon.setImageResource(R.drawable.icon_have_add_question);
		}else if(question.getFlag() == 1&&question.getFlag2() == 0) {
			newQuestionIcon.setVisibility(View.VISIBLE);
			newQuestionIcon.setImageResource(R.drawable.icon_have_answer);
		}else if(question.getFlag2() == 0&&question.getFlag() == 0) {
			newQuestionIcon.setVisibility(View.GONE);
		}
		// A new listener is created on each bind, so its position matches the current row.
		convertView.setOnClickListener(new QuestionClickListener(this,position));
		return convertView;
	}

}

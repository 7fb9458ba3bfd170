/*
 * Feeds an expandable list in which each group is a lawyer's answer and each child is a follow-up
 * question on that answer, optionally paired with the lawyer's follow-up reply. The views bind
 * data from the answer list and attach click listeners that get this adapter, so they can reach
 * its context and list. The avatar opens a card, the praise area opens a popup through showPop,
 * and the reply area opens an edit menu. Each view's tag holds its bound object so that list-level
 * handlers can read it back.
 */
package com.cyvonix.im.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.cyvonix.im.app.base.LawyerRank;
import com.cyvonix.im.lkxle.bean.AddQuesVO;
import com.cyvonix.im.lkxle.bean.AnswerVO;
import com.cyvonix.im.lkxle.bean.LawyerTag;
import com.cyvonix.im.app.util.DateUtil;
import com.cyvonix.im.app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AnswerExpandableAdapter extends BaseExpandableListAdapter {
	/**
	 * The constructor replaces this with the caller's list object, so later changes to that list
	 * are seen on the next bind.
	 */
	List<AnswerVO> answers = new ArrayList<AnswerVO>();
	Context context;

	private LayoutInflater inflater ;
	
	/**
	 * The context must be an Activity, because it is cast here for the inflater and again in
	 * showPop for the display metrics.
	 */
	public AnswerExpandableAdapter(List<AnswerVO> answers, Context parent) {
		super();
		this.answers = answers;
		context = parent;
		inflater = ((Activity)context).getLayoutInflater();
	}

	/**
	 * Joins tag texts with a space after each one; for example, tags A and B give "A B " with a
	 * trailing space.
	 */
	private CharSequence join(List<LawyerTag> cs) {
		StringBuffer sb = new StringBuffer();
		for(LawyerTag c : cs) {
			sb.append(c.getTag()).append(" ");
		}
		return sb.toString();
	}
	
	/**
	 * Shows the praise and comment popup anchored on the agree count view, with offsets given in
	 * dp and scaled by screen density.
	 */
	protected void showPop(final AnswerVO ans, final TextView agreeNum) {
		View contentView = LinearLayout.inflate(context, R.layout.pop_praise,
				null);
		// 设置按钮的点击事件
		ImageView praise = (ImageView) contentView.findViewById(R.id.praise);
		ImageView comment = (ImageView) contentView.findViewById(R.id.comment);
		
		PopupWindow popup = new PopupWindow(contentView,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		popup.setOutsideTouchable(true);
		popup.setBackgroundDrawable(new BitmapDrawable());

		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		float density = dm.density;
		// With a density of 2.0, the popup is shifted 220 px left and 68 px up from the anchor's
		// lower-left corner.
		popup.showAsDropDown(agreeNum, -(int) (110 * density),
				-(int) (34 * density));

		// Each popup listener gets the popup, and the praise listener also gets the agree count
		// view.
		praise.setOnClickListener(new AgreeClickListener(this, popup, ans,
				agreeNum));

		comment.setOnClickListener(new EvaluateClickListener(this, popup, ans));
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns null instead of throwing when the answer has no follow-up list.
		AddQuesVO question = null;
		if (answers.get(groupPosition).getAddQues() != null) {
			question = answers.get(groupPosition).getAddQues().get(childPosition);
		}
		return question;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Rows are recycled and a new view is inflated only when none is offered, so each
		// visibility below is set in both branches.
		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.item_question_detail_child, parent, false);
		}

		final AddQuesVO question = answers.get(groupPosition).getAddQues().get(childPosition);
		TextView title = (TextView) convertView.findViewById(R.id.tv_title);
		TextView name = (TextView) convertView.findViewById(R.id.tv_name);
		TextView time = (TextView) convertView.findViewById(R.id.tv_time);
		TextView answerTitle = (TextView) convertView
				.findViewById(R.id.tv_answer_title);
		TextView answerName = (TextView) convertView
				.findViewById(R.id.tv_answer_name);
		TextView answerTime = (TextView) convertView
				.findViewById(R.id.tv_answer_time);
		LinearLayout ask = (LinearLayout) convertView
				.findViewById(R.id.ll_ask);
		LinearLayout answerNode = (LinearLayout) convertView
				.findViewById(R.id.ll_answer);
		// The ask block shows only when the follow-up has a positive answer id.
		if (question != null && question.getAnswerId() > 0) {
			ask.setVisibility(View.VISIBLE);
			title.setText(question.getAdditionalQuestion());
			time.setText(DateUtil.formatRelativeDay(question.getAdditionalTime(), "yyyy-MM-dd HH:mm:ss"));
		} else {
			ask.setVisibility(View.GONE);
		}
		// The reply block shows only when a follow-up answer exists with a positive id, and a tap
		// on it goes to EditAddAnswerClickListener, which checks the lawyer.
		if (question.getAddAnswer() != null
				&& question.getAddAnswer().getAddAnswerId() > 0) {
			answerNode.setVisibility(View.VISIBLE);
			answerTitle.setText(question.getAddAnswer().getAdditionalAnswer());
			answerTime.setText(DateUtil.formatRelativeDay(question.getAddAnswer().getReplyTime(), "yyyy-MM-dd HH:mm:ss"));
		} else {
			answerNode.setVisibility(View.GONE);
		}
		answerNode.setOnClickListener(new EditAddAnswerClickListener(this, groupPosition, question, answerTitle));
		// This tag lets AnswerChildClickListener read the row's follow-up on a tap.
		convertView.setTag(question);
		return convertView;
	}
	
	@Override
	public int getChildrenCount(int groupPosition) {
		int size = 0;
		if (answers.get(groupPosition).getAddQues() != null) {
			size = answers.get(groupPosition).getAddQues().size();
		}
		return size;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return answers == null ? null : answers.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		// A null list counts as zero groups.
		return answers == null ? 0 : answers.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.item_question_detail_group, parent, false);
		}

		final AnswerVO answer = answers.get(groupPosition);
		
		LinearLayout answerNode = (LinearLayout) convertView
				.findViewById(R.id.ll_answer);
		ImageView img = (ImageView) convertView.findViewById(R.id.iv_header);
		ImageView adopt = (ImageView) convertView.findViewById(R.id.iv_adopt);
		TextView lawyerName = (TextView) convertView
				.findViewById(R.id.tv_lawyer_name);
		TextView lawyerLevel = (TextView) convertView
				.findViewById(R.id.tv_lawyer_level);
		TextView lawyerPlace = (TextView) convertView
				.findViewById(R.id.tv_lawyer_place);
		lawyerLevel.setVisibility(View.GONE);
		TextView tags  = (TextView) convertView.findViewById(R.id.tv_tag_1);
		LinearLayout praise = (LinearLayout) convertView
				.findViewById(R.id.praise);
		// The content fields are filled only for answers with a positive id.
		if (answer != null && answer.getAnswerId() > 0) {
			TextView af = (TextView) convertView.findViewById(R.id.tv_answer);
			TextView replyTime = (TextView) convertView
					.findViewById(R.id.tv_reply_time);
			TextView agreeNum = (TextView) convertView
					.findViewById(R.id.tv_user_evaluation);

			String photo = answer.getPhoto();
			Picasso.with(context).load(StringUtils.getThumbnailUrl(photo)).placeholder(R.drawable.icon_no_portrait).into(img);

			List<LawyerTag> ll = answer.getTags();
			// An empty tag list hides the tag line rather than showing blank text.
			if(ll.size() == 0) {
				tags.setVisibility(View.GONE);
			} else {
				tags.setVisibility(View.VISIBLE);
				tags.setText(join(ll));
			}
			
			img.setOnClickListener(new LawyerCardClickListener(this, answer));

			adopt.setVisibility(View.VISIBLE);
			lawyerName.setText(answer.getLawyerName());
			lawyerPlace.setText(answer.getLawyerPlace());
			lawyerLevel.setText("LV."+LawyerRank.getTitle(answer.getLevel()));
			af.setText(answer.getAnswer());
			
			// Acceptance decides the adopt badge and overrides the VISIBLE set just above.
			if (answer.isAccepted()) {
				adopt.setVisibility(View.VISIBLE);
			} else {
				adopt.setVisibility(View.GONE);
			}
			replyTime.setText(DateUtil.formatRelativeDay(answer.getReplyTime(), "yyyy-MM-dd HH:mm:ss"));
			// Appending an empty string turns the numeric count into text.
			agreeNum.setText(answer.getAgreeNum()+"");
			praise.setOnClickListener(new PraiseClickListener(this, answer, agreeNum));
		}
		convertView.setTag(answer);
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}

/*
 * Binds one review record into a row of the reviews list: the reviewer's name, the review time,
 * the text and a star rating. The base ItemAdapter supplies the row view holder and calls bindView
 * once for each item.
 */
package com.cyvonix.im.app;

import android.content.Context;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cyvonix.im.app.base.ItemAdapter;
import com.cyvonix.im.app.base.ViewHolder;
import com.cyvonix.im.app.util.DateUtil;
import com.cyvonix.im.lkxle.bean.CommentVO;

import java.util.List;

/**
 * 对我评价列表的一行：评价人、星级、时间和内容。
 */
class CommentAdapter extends ItemAdapter<CommentVO> {

	/**
	 * Kept for access to the reviews screen; bindView does not use it.
	 */
	final CommentsActivity activity;

	CommentAdapter(CommentsActivity activity, Context context, List<CommentVO> data, int res) {
		super(context, data, res);
		this.activity = activity;
	}

	@Override
	public void bindView(ViewHolder helper, CommentVO comment) {
		TextView nameView = (TextView) helper.findView(R.id.tv_name);
		TextView timeView = (TextView) helper.findView(R.id.tv_time);
		TextView contentView = (TextView) helper.findView(R.id.tv_content);
		RatingBar starBar = (RatingBar) helper.findView(R.id.rb_star);
		nameView.setText(comment.getUserName());
		// Time is rendered by DateUtil.formatChinese rather than shown raw.
		timeView.setText(DateUtil.formatChinese(comment.getCommentTime()));
		contentView.setText(comment.getComment());
		// The star level goes straight into the RatingBar, so its range should fit the bar's star
		// count.
		starBar.setRating(comment.getStarLevel());
	}
}

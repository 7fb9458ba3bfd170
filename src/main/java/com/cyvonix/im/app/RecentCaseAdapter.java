/*
 * List adapter for recent judgement cases, backed by the list given to its constructor. Each row
 * is inflated anew and filled with a numbered title, the court, the case number, the judgement
 * date, the tag keywords and a shortened text.
 */
package com.cyvonix.im.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.CaseTag;
import com.cyvonix.im.lkxle.bean.RecentCase;

import java.text.SimpleDateFormat;
import java.util.List;

public class RecentCaseAdapter extends BaseAdapter {

	private List<RecentCase> cases;

	private Context context;

	public RecentCaseAdapter(List<RecentCase> cases, Context context) {
		super();
		this.cases = cases;
		this.context = context;
	}

	@Override
	public int getCount() {
		return cases.size();
	}

	@Override
	public Object getItem(int position) {
		return cases.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		RecentCase recentCase = cases.get(position);

		View view = LinearLayout.inflate(context, R.layout.item_recent_list,
				null);

		TextView tvTitle = (TextView) view.findViewById(R.id.tv_recent_title);// 判决书标题
		TextView tvCourt = (TextView) view.findViewById(R.id.tv_court);// 法院名称
		TextView tvCaseNo = (TextView) view.findViewById(R.id.tv_case_no);// 法律文书号
		TextView tvTime = (TextView) view.findViewById(R.id.tv_time);// 时间
		TextView tvKeyword = (TextView) view.findViewById(R.id.tv_keyword);// 关键词
		TextView tvSubContent = (TextView) view.findViewById(R.id.tv_sub_content);// 内容描述

		// Numbering is 1-based: position 0 shows "1. " followed by the title after
		// StringUtils.removeWhitespace.
		tvTitle.setText((position + 1) + ". "
				+ StringUtils.removeWhitespace(cases.get(position).getTitle()));
		tvCourt.setText(recentCase.getCourt());
		tvCaseNo.setText(recentCase.getCaseNo());
		// Formats the judgement date as year-month-day, creating a new formatter for each row.
		tvTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(recentCase
				.getJudgementDate()));
		StringBuffer keywords = new StringBuffer();
		// Each tag is followed by one space, so tags A and B give "A B " with a trailing space.
		for (CaseTag caseTag : recentCase.getTags()) {
			keywords.append(caseTag.getTag() + " ");
		}
		tvKeyword.setText(keywords.toString());

		String content = recentCase.getTitle();
		// The sub-content is also the title. Titles over 50 characters are cut to their first 50
		// plus "...", so a 60-character title becomes 53 characters.
		if (content.length() > 50)
			tvSubContent.setText(content.substring(0, 50) + "...");
		else
			tvSubContent.setText(content);

		return view;
	}
}

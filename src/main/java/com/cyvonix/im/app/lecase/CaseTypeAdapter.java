/*
 * Feeds the case type grid one cell per V3CaseType from a list it keeps by reference, so changes
 * to that list show only after notifyDataSetChanged.
 */
package com.cyvonix.im.app.lecase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.lkxle.bean.V3CaseType;

import java.util.List;

/**
 * 案件类型网格
 */
class CaseTypeAdapter extends BaseAdapter {
	final CaseTypeActivity activity;
	private final Context context;
	private final List<V3CaseType> caseTypes;

	CaseTypeAdapter(CaseTypeActivity activity, Context context, List<V3CaseType> caseTypes) {
		this.activity = activity;
		this.context = context;
		this.caseTypes = caseTypes;
	}

	@Override
	public int getCount() {
		return caseTypes.size();
	}

	@Override
	public Object getItem(int position) {
		return caseTypes.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order rather than the type.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused as is and only its name text is reset, so any other per-cell
		// state would carry over to the next type shown in it.
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.item_case_category, null);
		}
		TextView name = (TextView) convertView.findViewById(R.id.tv_case_type_name);
		name.setText(caseTypes.get(position).getName());
		return convertView;
	}
}

/*
 * Feeds NewCaseActivity.caseTypes to a selection widget and shows each case step type's name in a
 * single-text row; positions are plain indexes into that list.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.lkxle.bean.CaseStepType;

class CaseStepAdapter2 extends BaseAdapter {
	final NewCaseActivity activity;

	public CaseStepAdapter2(NewCaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.caseTypes.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.caseTypes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call and convertView is ignored; the element is cast to
		// CaseStepType, so caseTypes must hold only that type.
		View view = LinearLayout.inflate(activity.context,
				R.layout.item_single_text, null);
		final TextView name = (TextView) view.findViewById(R.id.tv_text);
		name.setText(((CaseStepType) activity.caseTypes.get(position)).getName());
		return view;
	}
}

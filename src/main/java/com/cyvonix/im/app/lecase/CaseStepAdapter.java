/*
 * Draws a case's steps as a stage track and keeps track of which one step is selected.
 * checkedStates maps each position to a flag. The constructor sets every flag false, and
 * selectItem sets only the chosen index true and then redraws. getView picks a begin, middle or
 * end icon by position, in its on or off form depending on whether the step is empty, and then
 * marks the selected row.
 */
package com.cyvonix.im.app.lecase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.lkxle.bean.CaseStepVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseStepAdapter extends BaseAdapter {

	private Context context;
	private List<CaseStepVo> steps;
	/**
	 * Keys are list positions 0 to size-1, filled when the adapter is built.
	 */
	private Map<Integer, Boolean> checkedStates = new HashMap<Integer, Boolean>();

	public CaseStepAdapter(Context context, List<CaseStepVo> steps) {
		super();
		this.context = context;
		this.steps = steps;
		for (int i = 0; i < this.steps.size(); i++) {
			checkedStates.put(i, false);
		}
	}

	/**
	 * Example: with 4 steps, selectItem(2) leaves {0:false, 1:false, 2:true, 3:false}; an index
	 * outside 0 to 3 just clears every flag.
	 */
	public void selectItem(int index) {
		for (int i = 0; i < this.steps.size(); i++) {
			if (i == index) {
				checkedStates.put(index, true);
			} else {
				checkedStates.put(i, false);
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.steps.size();
	}

	@Override
	public Object getItem(int position) {
		return this.steps.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CaseStepVo step = (CaseStepVo) this.getItem(position);
		// convertView is never reused, so each call inflates a new row and no earlier icon state
		// carries over.
		View tView = LinearLayout.inflate(this.context, R.layout.item_case_step, null);
		
		ImageView ivIsHasThis = (ImageView) tView.findViewById(R.id.iv_icon);
		ImageView ivPoint = (ImageView) tView.findViewById(R.id.iv_point);
		TextView tvStepName = (TextView) tView.findViewById(R.id.tv_step_name);
		
		tvStepName.setText(step.getStepName());

		// 空阶段显示 off 图标，否则显示 on 图标
		if (step.isEmpty()) {
			if (position == 0) {
				ivIsHasThis.setImageResource(R.drawable.icon_stage_begin_off);
			} else if (position == this.steps.size() -1) {
				ivIsHasThis.setImageResource(R.drawable.icon_stage_end_off);
			} else {
				ivIsHasThis.setImageResource(R.drawable.icon_stage_off);
			}
		} else {
			if (position == 0) {
				ivIsHasThis.setImageResource(R.drawable.icon_stage_begin_on);
			} else if (position == this.steps.size() -1) {
				ivIsHasThis.setImageResource(R.drawable.icon_stage_end_on);
			} else {
				ivIsHasThis.setImageResource(R.drawable.icon_stage_on);
			}
		}
		
		// 设置本步骤是否选中
		ivIsHasThis.setSelected(checkedStates.get(position));
		// Only a selected row gets the current-step point. Unselected rows keep the layout's
		// default image, which holds because rows are never reused.
		if (ivIsHasThis.isSelected()) {
			ivPoint.setImageResource(R.drawable.icon_current_steps);
		}
		
		return tView;
	}

}

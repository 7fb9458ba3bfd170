/*
 * Reads the tapped step from activity.steps by position, so that list must match the step grid's
 * order.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.AdapterView;

/**
 * 点击步骤：选中它并加载它的文件。
 */
class StepItemClickListener implements AdapterView.OnItemClickListener {
	final CaseDetailActivity activity;

	StepItemClickListener(CaseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Both selectedStep and currentStep are set here because later actions, such as
		// WriteNoteClickListener, read currentStep to know which step they act on.
		activity.selectedStep = position;
		activity.currentStep = activity.steps.get(position);
		activity.stepAdapter.selectItem(position);
		activity.loadFiles(activity.currentStep.getStepId());
	}
}

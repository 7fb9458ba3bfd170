package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.CaseStepInfoResponse;

/**
 * 步骤到达：排好步骤格，选中第 step 个步骤并加载它的文件。
 */
class StepListResponseListener implements Response.Listener {
	final CaseDetailActivity activity;
	private final int step;

	StepListResponseListener(CaseDetailActivity activity, int step) {
		this.activity = activity;
		this.step = step;
	}

	@Override
	public void onResponse(Object response) {
		activity.loadingDialog.dismiss();
		// Appends to activity.steps without clearing it, so the caller must empty the list before
		// reloading steps.
		activity.steps.addAll(((CaseStepInfoResponse) response).getSteps());
		// A requested step past the end falls back to the first; e.g. step 5 with 3 steps selects
		// 0.
		activity.selectedStep = step < activity.steps.size() ? step : 0;
		activity.setupStepGrid();
		// With no steps nothing is selected and no file request is sent.
		if (activity.steps.size() > 0) {
			activity.currentStep = activity.steps.get(activity.selectedStep);
			activity.loadFiles(activity.currentStep.getStepId());
		}
	}
}

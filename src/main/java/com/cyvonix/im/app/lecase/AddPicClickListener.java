/*
 * Opens AddDocumentActivity with the detail screen's current step passed as the step_vo extra.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.view.View;

/**
 * 给当前步骤添加文书。
 */
class AddPicClickListener implements View.OnClickListener {
	final CaseDetailActivity activity;

	AddPicClickListener(CaseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// currentStep is read at click time, so the extra holds whichever step is current at that
		// moment.
		Intent intent = new Intent(activity.context, AddDocumentActivity.class);
		intent.putExtra("step_vo", activity.currentStep);
		activity.startActivity(intent);
	}
}

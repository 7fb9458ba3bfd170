/*
 * Opens CaseWriteNoteActivity with the activity's currentStep in the case_note extra, so the note
 * goes to whatever step was last selected.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.view.View;

/**
 * 给当前步骤写日志。
 */
class WriteNoteClickListener implements View.OnClickListener {
	final CaseDetailActivity activity;

	WriteNoteClickListener(CaseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, CaseWriteNoteActivity.class);
		intent.putExtra("case_note", activity.currentStep);
		activity.startActivity(intent);
	}
}

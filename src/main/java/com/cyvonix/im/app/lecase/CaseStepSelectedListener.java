/*
 * Copies the id of the chosen case step type into NewCaseActivity.caseTypeId each time the
 * selection changes.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.AdapterView;

import com.cyvonix.im.lkxle.bean.CaseStepType;

class CaseStepSelectedListener implements AdapterView.OnItemSelectedListener {
	final NewCaseActivity activity;

	CaseStepSelectedListener(NewCaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.caseTypeId = ((CaseStepType) activity.caseTypes.get(position)).getId();
	}

	/**
	 * When the selection is cleared, caseTypeId keeps its last value.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}

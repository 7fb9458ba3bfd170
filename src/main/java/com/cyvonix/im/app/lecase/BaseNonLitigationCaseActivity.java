/*
 * Edits a non-litigation company case: one contact person in fixed inputs and any number of
 * lawyers in a list shared with the add-lawyer dialog. Both are stored in the COMCase person list.
 */
package com.cyvonix.im.app.lecase;

import android.widget.Button;
import android.widget.EditText;

import com.cyvonix.im.app.base.ScrollListView;
import com.cyvonix.im.lkxle.bean.COMCase;
import com.cyvonix.im.lkxle.bean.V3CaseDetailResponse;
import com.cyvonix.im.lkxle.bean.V3CasePerson;

import java.util.ArrayList;
import java.util.List;

/**
 * 非诉公司案件（类型 5，COMCase）的编辑页：联系人和律师列表。
 */
abstract class BaseNonLitigationCaseActivity extends BaseV3CaseActivity {
	int caseType;
	EditText companyNameInput, contactPersonInput, contactPersonPhoneInput, serviceStartTimeInput, serviceEndTimeInput;
	ScrollListView lawyersListView;
	Button addLawyerButton;

	@Override
	int getCaseType() {
		return 5;
	}

	@Override
	void setupViews() {
		// The adapter must exist before super.setupViews can start a load whose result reaches
		// showLawyers.
		setupLawyers(lawyersListView);
		super.setupViews();
	}

	@Override
	void showCase(V3CaseDetailResponse response) {
		COMCase c = response.getComCase();
		if (c == null) {
			return;
		}
		setText(companyNameInput, c.getCompany());
		setDate(serviceStartTimeInput, c.getServiceStartTime());
		setDate(serviceEndTimeInput, c.getServiceEndTime());
		showPerson(c.getPersons(), "联系人", contactPersonInput, contactPersonPhoneInput);
		// Copies every person typed as lawyer from the same list into lawyers.
		showLawyers(c.getPersons());
	}

	@Override
	Object readCase() {
		COMCase c = new COMCase();
		c.setCompany(text(companyNameInput));
		c.setServiceStartTime(parseDate(serviceStartTimeInput));
		c.setServiceEndTime(parseDate(serviceEndTimeInput));
		List<V3CasePerson> p = new ArrayList<V3CasePerson>();
		putPerson(p, "联系人", contactPersonInput, contactPersonPhoneInput);
		// Lawyer entries already carry the lawyer role, so they need no tagging here.
		p.addAll(lawyers);
		c.setPersons(p);
		return c;
	}
}

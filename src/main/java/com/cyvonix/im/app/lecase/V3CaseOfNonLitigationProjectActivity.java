/*
 * Maps a PROCase to and from the edit fields: showCase copies a loaded case into the views, and
 * readCase builds a new PROCase from them for saving. Persons travel as one list: the contact
 * entry is put first, then every entry of the inherited lawyers list. getCaseType reports 6 to the
 * shared base activity.
 */
package com.cyvonix.im.app.lecase;

import android.widget.Button;
import android.widget.EditText;

import com.cyvonix.im.app.base.ScrollListView;
import com.cyvonix.im.lkxle.bean.PROCase;
import com.cyvonix.im.lkxle.bean.V3CaseDetailResponse;
import com.cyvonix.im.lkxle.bean.V3CasePerson;

import java.util.ArrayList;
import java.util.List;

/**
 * 非诉项目案件（类型 6，PROCase）的编辑页：联系人和律师列表。
 */
public class V3CaseOfNonLitigationProjectActivity extends BaseV3CaseActivity {
	int type;
	Button addLawyerButton;
	ScrollListView lawyersListView;
	EditText finishTimeEdit, projectNameEdit, officeEdit, companyNameEdit, contactPersonEdit, receivingTimeEdit,
			legalDocumentNumberEdit, contactPersonPhoneEdit;

	/**
	 * setupLawyers runs before setupViews, and lawyersListView must already be bound when this is
	 * called.
	 */
	void afterViews() {
		setupLawyers(lawyersListView);
		setupViews();
	}

	@Override
	int getCaseType() {
		return 6;
	}

	@Override
	void showCase(V3CaseDetailResponse response) {
		PROCase c = response.getProCase();
		// A response without a PROCase leaves the form untouched.
		if (c == null) {
			return;
		}
		setText(companyNameEdit, c.getCompanyName());
		setText(projectNameEdit, c.getProjectName());
		setText(legalDocumentNumberEdit, c.getLawDocNo());
		setText(officeEdit, c.getLawyerOffice());
		setDate(receivingTimeEdit, c.getAcceptTime());
		setDate(finishTimeEdit, c.getCompleteTime());
		// The same persons list feeds both the contact fields and the lawyer list.
		showPerson(c.getPersons(), "联系人", contactPersonEdit, contactPersonPhoneEdit);
		showLawyers(c.getPersons());
	}

	@Override
	Object readCase() {
		PROCase c = new PROCase();
		c.setCompanyName(text(companyNameEdit));
		c.setProjectName(text(projectNameEdit));
		c.setLawDocNo(text(legalDocumentNumberEdit));
		c.setLawyerOffice(text(officeEdit));
		c.setAcceptTime(parseDate(receivingTimeEdit));
		c.setCompleteTime(parseDate(finishTimeEdit));
		// A new list is built on each read, so the lawyers list itself is not changed by saving;
		// its entries are added after the contact.
		List<V3CasePerson> p = new ArrayList<V3CasePerson>();
		putPerson(p, "联系人", contactPersonEdit, contactPersonPhoneEdit);
		p.addAll(lawyers);
		c.setPersons(p);
		return c;
	}
}

/*
 * Edits civil and administrative cases with one form, treating both as MSCase. A caseType of 3
 * changes the title, takes the response's xzCase instead of msCase, and converts the saved bean
 * back to XZCase. These conversions serialize to JSON and parse into the other class, which copies
 * the fields whose names match. showCase and readCase mirror each other field for field, so adding
 * a field means changing both.
 */
package com.cyvonix.im.app.lecase;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cyvonix.im.lkxle.bean.MSCase;
import com.cyvonix.im.lkxle.bean.V3CaseDetailResponse;
import com.cyvonix.im.lkxle.bean.V3CasePerson;
import com.cyvonix.im.lkxle.bean.XZCase;

import java.util.ArrayList;
import java.util.List;

/**
 * 民事（类型 1，MSCase）和行政（类型 3，XZCase）案件的编辑页；两种 bean 字段相同。
 */
abstract class BaseCivilCaseActivity extends BaseV3CaseActivity {
	int caseType;
	TextView titleView;
	Button tagEditButton;
	Button searchByTagButton;
	AutoCompleteTextView courtInput;
	AutoCompleteTextView causeOfActionInput;
	EditText caseNoInput, caseQueryCodeInput, yearInput, officeInput, officeNumberInput;
	EditText courtsInput, secondCourtInput, executiveCourtInput;
	EditText judgeInput, judgePhoneInput, secondJudgeInput, secondJudgePhoneInput, executiveJudgeInput,
			executiveJudgePhoneInput;
	EditText clientInput, clientPhoneInput, otherPartyInput, otherPartyPhoneInput, attorneyInput, otherAttorneyInput,
			otherAttorneyPhoneInput;
	EditText caseReceiveTimeInput, caseFilingTimeInput, proofTimeInput, sessionTimeInput, appealTimeInput,
			secondProofTimeInput, secondSessionTimeInput, applicationTimeInput;

	@Override
	int getCaseType() {
		// Unlike the other editors, this returns the field, so caseType must be set before
		// setupViews loads the case or a save is made.
		return caseType;
	}

	@Override
	void setupViews() {
		super.setupViews();
		// Any value other than 3 is shown as a civil case.
		titleView.setText(caseType == 3 ? "行政案件" : "民事案件");
	}

	@Override
	void showCase(V3CaseDetailResponse response) {
		// For caseType 3, the XZCase is round-tripped through JSON into an MSCase so that one set
		// of getters serves both types.
		MSCase c = caseType == 3 ? JSON.parseObject(JSON.toJSONString(response.getXzCase()), MSCase.class)
				: response.getMsCase();
		if (c == null) {
			// Nothing is shown when the response has no case of this type; the inputs keep their
			// text.
			return;
		}
		// setText also accepts the AutoCompleteTextView inputs, because they extend EditText.
		setText(causeOfActionInput, c.getReason());
		setText(courtInput, c.getCourt());
		setText(courtsInput, c.getCourtNo());
		setText(caseNoInput, c.getCaseNo());
		setText(caseQueryCodeInput, c.getCaseQueryCode());
		setText(yearInput, c.getYear());
		setText(officeInput, c.getLawyerOffice());
		setText(officeNumberInput, c.getLawyerOfficeNo());
		setText(secondCourtInput, c.getCourt2());
		setText(executiveCourtInput, c.getExecuteCourt());
		setDate(caseReceiveTimeInput, c.getCaseStartTime());
		setDate(caseFilingTimeInput, c.getCaseEndTime());
		setDate(proofTimeInput, c.getQuoteTime());
		setDate(sessionTimeInput, c.getStartSessionTime());
		setDate(appealTimeInput, c.getAppealTime());
		setDate(secondProofTimeInput, c.getQuoteTime2());
		setDate(secondSessionTimeInput, c.getStartSessionTime2());
		setDate(applicationTimeInput, c.getApplyExecuteTime());
		List<V3CasePerson> p = c.getPersons();
		// Each role shows only the first person that matches it.
		showPerson(p, "委托人", clientInput, clientPhoneInput);
		showPerson(p, "对方当事人", otherPartyInput, otherPartyPhoneInput);
		// The attorney has no phone field, so null skips the phone.
		showPerson(p, "代理人", attorneyInput, null);
		showPerson(p, "对方代理人", otherAttorneyInput, otherAttorneyPhoneInput);
		showPerson(p, "法官", judgeInput, judgePhoneInput);
		showPerson(p, "二审法官", secondJudgeInput, secondJudgePhoneInput);
		showPerson(p, "执行法官", executiveJudgeInput, executiveJudgePhoneInput);
	}

	@Override
	Object readCase() {
		MSCase c = new MSCase();
		c.setReason(text(causeOfActionInput));
		c.setCourt(text(courtInput));
		c.setCourtNo(text(courtsInput));
		c.setCaseNo(text(caseNoInput));
		c.setCaseQueryCode(text(caseQueryCodeInput));
		c.setYear(text(yearInput));
		c.setLawyerOffice(text(officeInput));
		c.setLawyerOfficeNo(text(officeNumberInput));
		c.setCourt2(text(secondCourtInput));
		c.setExecuteCourt(text(executiveCourtInput));
		// Date text longer than 10 characters is read with hours and minutes; text that does not
		// parse becomes null.
		c.setCaseStartTime(parseDate(caseReceiveTimeInput));
		c.setCaseEndTime(parseDate(caseFilingTimeInput));
		c.setQuoteTime(parseDate(proofTimeInput));
		c.setStartSessionTime(parseDate(sessionTimeInput));
		c.setAppealTime(parseDate(appealTimeInput));
		c.setQuoteTime2(parseDate(secondProofTimeInput));
		c.setStartSessionTime2(parseDate(secondSessionTimeInput));
		c.setApplyExecuteTime(parseDate(applicationTimeInput));
		// Only roles with a non-blank name are added.
		List<V3CasePerson> p = new ArrayList<V3CasePerson>();
		putPerson(p, "委托人", clientInput, clientPhoneInput);
		putPerson(p, "对方当事人", otherPartyInput, otherPartyPhoneInput);
		putPerson(p, "代理人", attorneyInput, null);
		putPerson(p, "对方代理人", otherAttorneyInput, otherAttorneyPhoneInput);
		putPerson(p, "法官", judgeInput, judgePhoneInput);
		putPerson(p, "二审法官", secondJudgeInput, secondJudgePhoneInput);
		putPerson(p, "执行法官", executiveJudgeInput, executiveJudgePhoneInput);
		c.setPersons(p);
		if (caseType == 3) {
			// Returning the XZCase class matters: saveCase picks the request slot by instanceof,
			// so an MSCase here would be sent as a civil case.
			return JSON.parseObject(JSON.toJSONString(c), XZCase.class);
		}
		return c;
	}
}

/*
 * Edits a criminal case: showCase copies the response's xsCase into the form, and readCase builds
 * a new XSCase from it, the two mirroring each other field for field. People are kept in one list
 * tagged by role, and here only four roles are used: investigator, prosecutor, judge and
 * second-instance judge.
 */
package com.cyvonix.im.app.lecase;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvonix.im.lkxle.bean.V3CaseDetailResponse;
import com.cyvonix.im.lkxle.bean.V3CasePerson;
import com.cyvonix.im.lkxle.bean.XSCase;

import java.util.ArrayList;
import java.util.List;

/**
 * 刑事案件（类型 2，XSCase）的编辑页。
 */
abstract class BaseCriminalCaseActivity extends BaseV3CaseActivity {
	int caseType;
	TextView titleView;
	AutoCompleteTextView trialCourtInput;
	AutoCompleteTextView allegedCrimesInput;
	EditText criminalSuspectsInput, placeOfDetentionInput, filingUnitInput, publicProsecutionOrganInput;
	EditText investigatorsInput, investigatorsPhoneInput, prosecutionInput, prosecutionPhoneInput;
	EditText judgeInput, judgePhoneInput, secondJudgeInput, secondJudgePhoneInput, secondCourtInput;
	EditText yearInput, officeInput, officeNumberInput;
	EditText caseReceiveTimeInput, detentionTimeInput, arrestTimeInput, prosecutionTimeInput, sessionTimeInput,
			appealTimeInput, secondSessionTimeInput;

	@Override
	int getCaseType() {
		// Always 2; it is used for both the detail query and the add or update request.
		return 2;
	}

	@Override
	void setupViews() {
		super.setupViews();
		// Set after super.setupViews, which sets the bar title to the case title or a new-case
		// label.
		titleView.setText("刑事案件");
	}

	@Override
	void showCase(V3CaseDetailResponse response) {
		XSCase c = response.getXsCase();
		if (c == null) {
			// If xsCase is absent, the form is left untouched.
			return;
		}
		setText(criminalSuspectsInput, c.getSuspect());
		// The alleged-crime and trial-court inputs are AutoCompleteTextViews, which extend
		// EditText, so they work with setText and text.
		setText(allegedCrimesInput, c.getAccusation());
		setText(placeOfDetentionInput, c.getDetainPrison());
		setText(filingUnitInput, c.getRegCaseInstitution());
		setText(publicProsecutionOrganInput, c.getPublicProsecutionInstitution());
		setText(trialCourtInput, c.getCourt());
		setText(secondCourtInput, c.getCourt2());
		setText(yearInput, c.getYear());
		setText(officeInput, c.getLawyerOffice());
		setText(officeNumberInput, c.getLawyerOfficeNo());
		// setDate adds hours and minutes only when the time is not midnight.
		setDate(caseReceiveTimeInput, c.getCaseStartTime());
		setDate(detentionTimeInput, c.getDetainTime());
		setDate(arrestTimeInput, c.getArrestTime());
		setDate(prosecutionTimeInput, c.getTransferCourtTime());
		setDate(sessionTimeInput, c.getStartSessionTime());
		setDate(appealTimeInput, c.getAppealTime());
		setDate(secondSessionTimeInput, c.getStartSessionTime2());
		List<V3CasePerson> p = c.getPersons();
		// Each role is filled from the first person whose type matches; later duplicates are
		// ignored.
		showPerson(p, "侦查人员", investigatorsInput, investigatorsPhoneInput);
		showPerson(p, "公诉人", prosecutionInput, prosecutionPhoneInput);
		showPerson(p, "法官", judgeInput, judgePhoneInput);
		showPerson(p, "二审法官", secondJudgeInput, secondJudgePhoneInput);
	}

	@Override
	Object readCase() {
		// A new bean is built each time, so fields that are not on the form are not carried over
		// from the loaded case.
		XSCase c = new XSCase();
		c.setSuspect(text(criminalSuspectsInput));
		c.setAccusation(text(allegedCrimesInput));
		c.setDetainPrison(text(placeOfDetentionInput));
		c.setRegCaseInstitution(text(filingUnitInput));
		c.setPublicProsecutionInstitution(text(publicProsecutionOrganInput));
		c.setCourt(text(trialCourtInput));
		c.setCourt2(text(secondCourtInput));
		c.setYear(text(yearInput));
		c.setLawyerOffice(text(officeInput));
		c.setLawyerOfficeNo(text(officeNumberInput));
		// parseDate reads text longer than 10 characters as a date-time and returns null for blank
		// or unparseable text.
		c.setCaseStartTime(parseDate(caseReceiveTimeInput));
		c.setDetainTime(parseDate(detentionTimeInput));
		c.setArrestTime(parseDate(arrestTimeInput));
		c.setTransferCourtTime(parseDate(prosecutionTimeInput));
		c.setStartSessionTime(parseDate(sessionTimeInput));
		c.setAppealTime(parseDate(appealTimeInput));
		c.setStartSessionTime2(parseDate(secondSessionTimeInput));
		// Roles with blank names are left out, and a blank phone is stored as null.
		List<V3CasePerson> p = new ArrayList<V3CasePerson>();
		putPerson(p, "侦查人员", investigatorsInput, investigatorsPhoneInput);
		putPerson(p, "公诉人", prosecutionInput, prosecutionPhoneInput);
		putPerson(p, "法官", judgeInput, judgePhoneInput);
		putPerson(p, "二审法官", secondJudgeInput, secondJudgePhoneInput);
		c.setPersons(p);
		return c;
	}
}

/*
 * Maps an arbitration case to and from the editor's fields. showCase fills the inputs from the
 * response's zcCase, and readCase builds a fresh ZCCase from them for saveCase. Persons travel as
 * one list keyed by role name, with at most one entry per role.
 */
package com.cyvonix.im.app.lecase;

import android.widget.EditText;

import com.cyvonix.im.lkxle.bean.V3CaseDetailResponse;
import com.cyvonix.im.lkxle.bean.V3CasePerson;
import com.cyvonix.im.lkxle.bean.ZCCase;

import java.util.ArrayList;
import java.util.List;

/**
 * 仲裁案件（类型 4，ZCCase）的编辑页。
 */
abstract class BaseArbitrationCaseActivity extends BaseV3CaseActivity {
	int caseType;
	EditText yearInput, officeInput, officeNumberInput, causeOfActionInput, arbitrationAgencyInput;
	EditText attorneyInput, otherAttorneyInput, otherAttorneyPhoneInput, arbitratorInput, arbitratorPhoneInput;
	EditText clientInput, clientPhoneInput, otherPartyInput, otherPartyPhoneInput;
	EditText sessionTimeInput, caseFilingTimeInput, proofTimeInput, caseReceiveTimeInput;

	@Override
	int getCaseType() {
		// Fixed at 4 whatever the caseType field holds; this value picks the detail query and the
		// type in the add or update request.
		return 4;
	}

	@Override
	void showCase(V3CaseDetailResponse response) {
		ZCCase c = response.getZcCase();
		if (c == null) {
			// If the response has no arbitration case, every field is left as it was.
			return;
		}
		setText(causeOfActionInput, c.getReason());
		setText(arbitrationAgencyInput, c.getArbitrationInstitution());
		setText(yearInput, c.getYear());
		setText(officeInput, c.getLawyerOffice());
		setText(officeNumberInput, c.getLawyerOfficeNo());
		setDate(caseReceiveTimeInput, c.getCaseStartTime());
		setDate(caseFilingTimeInput, c.getCaseEndTime());
		setDate(proofTimeInput, c.getQuoteTime());
		setDate(sessionTimeInput, c.getStartSessionTime());
		List<V3CasePerson> p = c.getPersons();
		showPerson(p, "委托人", clientInput, clientPhoneInput);
		showPerson(p, "对方当事人", otherPartyInput, otherPartyPhoneInput);
		// The attorney role has no phone input, and null makes showPerson and putPerson skip the
		// phone.
		showPerson(p, "代理人", attorneyInput, null);
		showPerson(p, "对方代理人", otherAttorneyInput, otherAttorneyPhoneInput);
		showPerson(p, "仲裁员", arbitratorInput, arbitratorPhoneInput);
	}

	@Override
	Object readCase() {
		ZCCase c = new ZCCase();
		c.setReason(text(causeOfActionInput));
		c.setArbitrationInstitution(text(arbitrationAgencyInput));
		c.setYear(text(yearInput));
		c.setLawyerOffice(text(officeInput));
		c.setLawyerOfficeNo(text(officeNumberInput));
		// Each date field accepts either date or date-time text; text that does not parse is saved
		// as null.
		c.setCaseStartTime(parseDate(caseReceiveTimeInput));
		c.setCaseEndTime(parseDate(caseFilingTimeInput));
		c.setQuoteTime(parseDate(proofTimeInput));
		c.setStartSessionTime(parseDate(sessionTimeInput));
		// Roles with blank names are left out, so an empty form gives an empty person list, not
		// null.
		List<V3CasePerson> p = new ArrayList<V3CasePerson>();
		putPerson(p, "委托人", clientInput, clientPhoneInput);
		putPerson(p, "对方当事人", otherPartyInput, otherPartyPhoneInput);
		putPerson(p, "代理人", attorneyInput, null);
		putPerson(p, "对方代理人", otherAttorneyInput, otherAttorneyPhoneInput);
		putPerson(p, "仲裁员", arbitratorInput, arbitratorPhoneInput);
		c.setPersons(p);
		return c;
	}
}

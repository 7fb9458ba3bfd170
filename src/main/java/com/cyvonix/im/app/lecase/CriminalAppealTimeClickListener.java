/*
 * Passes a criminal case activity and the DATE constant to CaseEditClickListener's constructor.
 */
package com.cyvonix.im.app.lecase;

class CriminalAppealTimeClickListener extends CaseEditClickListener {
	CriminalAppealTimeClickListener(BaseCriminalCaseActivity activity) {
		super(activity, DATE);
	}
}

/*
 * Passes a criminal case activity and the DATE constant to CaseEditClickListener's constructor.
 */
package com.cyvonix.im.app.lecase;

class CriminalProsecutionTimeClickListener extends CaseEditClickListener {
	CriminalProsecutionTimeClickListener(BaseCriminalCaseActivity activity) {
		super(activity, DATE);
	}
}

/*
 * Passes a criminal case activity and the DATE constant to CaseEditClickListener's constructor.
 */
package com.cyvonix.im.app.lecase;

class CriminalDetentionTimeClickListener extends CaseEditClickListener {
	CriminalDetentionTimeClickListener(BaseCriminalCaseActivity activity) {
		super(activity, DATE);
	}
}

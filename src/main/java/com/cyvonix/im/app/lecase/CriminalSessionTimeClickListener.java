/*
 * Passes a criminal case activity and the TIME constant to CaseEditClickListener's constructor.
 */
package com.cyvonix.im.app.lecase;

class CriminalSessionTimeClickListener extends CaseEditClickListener {
	CriminalSessionTimeClickListener(BaseCriminalCaseActivity activity) {
		super(activity, TIME);
	}
}

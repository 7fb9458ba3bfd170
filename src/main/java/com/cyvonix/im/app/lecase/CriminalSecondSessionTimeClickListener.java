/*
 * Passes a criminal case activity and the TIME constant to CaseEditClickListener's constructor.
 */
package com.cyvonix.im.app.lecase;

class CriminalSecondSessionTimeClickListener extends CaseEditClickListener {
	CriminalSecondSessionTimeClickListener(BaseCriminalCaseActivity activity) {
		super(activity, TIME);
	}
}

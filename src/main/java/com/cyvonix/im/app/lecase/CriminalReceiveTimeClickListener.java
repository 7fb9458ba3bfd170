/*
 * Passes a criminal case activity and the DATE constant to CaseEditClickListener's constructor.
 */
package com.cyvonix.im.app.lecase;

class CriminalReceiveTimeClickListener extends CaseEditClickListener {
	CriminalReceiveTimeClickListener(BaseCriminalCaseActivity activity) {
		super(activity, DATE);
	}
}

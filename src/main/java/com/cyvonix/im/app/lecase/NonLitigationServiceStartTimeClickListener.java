/*
 * A CaseEditClickListener for BaseNonLitigationCaseActivity, always constructed with the DATE
 * kind, like the start-time one.
 */
package com.cyvonix.im.app.lecase;

class NonLitigationServiceStartTimeClickListener extends CaseEditClickListener {
	NonLitigationServiceStartTimeClickListener(BaseNonLitigationCaseActivity activity) {
		super(activity, DATE);
	}
}

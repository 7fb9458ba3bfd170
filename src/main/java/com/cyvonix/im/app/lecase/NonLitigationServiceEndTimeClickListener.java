/*
 * A CaseEditClickListener for BaseNonLitigationCaseActivity, always constructed with the DATE
 * kind.
 */
package com.cyvonix.im.app.lecase;

class NonLitigationServiceEndTimeClickListener extends CaseEditClickListener {
	NonLitigationServiceEndTimeClickListener(BaseNonLitigationCaseActivity activity) {
		super(activity, DATE);
	}
}

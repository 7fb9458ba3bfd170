/*
 * A CaseEditClickListener for BaseNonLitigationCaseActivity, always constructed with the LAWYER
 * kind.
 */
package com.cyvonix.im.app.lecase;

class NonLitigationAddLawyerClickListener extends CaseEditClickListener {
	NonLitigationAddLawyerClickListener(BaseNonLitigationCaseActivity activity) {
		super(activity, LAWYER);
	}
}

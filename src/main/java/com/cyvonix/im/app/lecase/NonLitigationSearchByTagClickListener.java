/*
 * A CaseEditClickListener for BaseNonLitigationCaseActivity, always constructed with the SEARCH
 * kind.
 */
package com.cyvonix.im.app.lecase;

class NonLitigationSearchByTagClickListener extends CaseEditClickListener {
	NonLitigationSearchByTagClickListener(BaseNonLitigationCaseActivity activity) {
		super(activity, SEARCH);
	}
}

/*
 * Passes a criminal case activity and the SEARCH constant to CaseEditClickListener's constructor.
 */
package com.cyvonix.im.app.lecase;

class CriminalSearchByTagClickListener extends CaseEditClickListener {
	CriminalSearchByTagClickListener(BaseCriminalCaseActivity activity) {
		super(activity, SEARCH);
	}
}

/*
 * Passes a civil case activity and the SEARCH constant to CaseEditClickListener's constructor.
 */
package com.cyvonix.im.app.lecase;

class CivilSearchByTagClickListener extends CaseEditClickListener {
	CivilSearchByTagClickListener(BaseCivilCaseActivity activity) {
		super(activity, SEARCH);
	}
}

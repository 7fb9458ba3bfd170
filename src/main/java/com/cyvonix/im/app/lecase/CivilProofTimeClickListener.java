/*
 * Passes a civil case activity and the DATE constant to CaseEditClickListener's constructor.
 */
package com.cyvonix.im.app.lecase;

class CivilProofTimeClickListener extends CaseEditClickListener {
	CivilProofTimeClickListener(BaseCivilCaseActivity activity) {
		super(activity, DATE);
	}
}

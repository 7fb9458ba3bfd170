/*
 * Passes a civil case activity and the DATE constant to CaseEditClickListener's constructor.
 */
package com.cyvonix.im.app.lecase;

class CivilAppealTimeClickListener extends CaseEditClickListener {
	CivilAppealTimeClickListener(BaseCivilCaseActivity activity) {
		super(activity, DATE);
	}
}

/*
 * Passes a civil case activity and the DATE constant to CaseEditClickListener's constructor.
 */
package com.cyvonix.im.app.lecase;

class CivilReceiveTimeClickListener extends CaseEditClickListener {
	CivilReceiveTimeClickListener(BaseCivilCaseActivity activity) {
		super(activity, DATE);
	}
}

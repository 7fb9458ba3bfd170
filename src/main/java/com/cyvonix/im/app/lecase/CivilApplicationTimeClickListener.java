/*
 * Passes a civil case activity and the DATE constant to CaseEditClickListener's constructor.
 */
package com.cyvonix.im.app.lecase;

class CivilApplicationTimeClickListener extends CaseEditClickListener {
	CivilApplicationTimeClickListener(BaseCivilCaseActivity activity) {
		super(activity, DATE);
	}
}

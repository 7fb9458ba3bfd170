/*
 * Passes a civil case activity and the TIME constant to CaseEditClickListener's constructor.
 */
package com.cyvonix.im.app.lecase;

class CivilSessionTimeClickListener extends CaseEditClickListener {
	CivilSessionTimeClickListener(BaseCivilCaseActivity activity) {
		super(activity, TIME);
	}
}

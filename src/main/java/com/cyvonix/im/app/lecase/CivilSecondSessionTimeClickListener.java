/*
 * Passes a civil case activity and the TIME constant to CaseEditClickListener's constructor.
 */
package com.cyvonix.im.app.lecase;

class CivilSecondSessionTimeClickListener extends CaseEditClickListener {
	CivilSecondSessionTimeClickListener(BaseCivilCaseActivity activity) {
		super(activity, TIME);
	}
}

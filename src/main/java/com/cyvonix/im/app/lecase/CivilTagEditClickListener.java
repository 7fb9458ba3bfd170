/*
 * Passes a civil case activity and the TAGS constant to CaseEditClickListener's constructor.
 */
package com.cyvonix.im.app.lecase;

class CivilTagEditClickListener extends CaseEditClickListener {
	CivilTagEditClickListener(BaseCivilCaseActivity activity) {
		super(activity, TAGS);
	}
}

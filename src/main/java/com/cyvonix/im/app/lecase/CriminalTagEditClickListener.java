/*
 * Passes a criminal case activity and the TAGS constant to CaseEditClickListener's constructor.
 */
package com.cyvonix.im.app.lecase;

class CriminalTagEditClickListener extends CaseEditClickListener {
	CriminalTagEditClickListener(BaseCriminalCaseActivity activity) {
		super(activity, TAGS);
	}
}

/*
 * A CaseEditClickListener for V3CaseOfNonLitigationProjectActivity, always constructed with the
 * DATE kind.
 */
package com.cyvonix.im.app.lecase;

class FinishTimeClickListener extends CaseEditClickListener {
	FinishTimeClickListener(V3CaseOfNonLitigationProjectActivity activity) {
		super(activity, DATE);
	}
}

/*
 * A CaseEditClickListener for V3CaseOfNonLitigationProjectActivity, always constructed with the
 * DATE kind.
 */
package com.cyvonix.im.app.lecase;

class ReceivingTimeClickListener extends CaseEditClickListener {
	ReceivingTimeClickListener(V3CaseOfNonLitigationProjectActivity activity) {
		super(activity, DATE);
	}
}

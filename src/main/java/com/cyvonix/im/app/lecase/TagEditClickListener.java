/*
 * A CaseEditClickListener for V3CaseOfNonLitigationProjectActivity, always constructed with the
 * TAGS kind.
 */
package com.cyvonix.im.app.lecase;

class TagEditClickListener extends CaseEditClickListener {
	TagEditClickListener(V3CaseOfNonLitigationProjectActivity activity) {
		super(activity, TAGS);
	}
}

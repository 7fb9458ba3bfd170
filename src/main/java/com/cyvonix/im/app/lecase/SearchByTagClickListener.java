/*
 * A CaseEditClickListener for V3CaseOfNonLitigationProjectActivity, always constructed with the
 * SEARCH kind.
 */
package com.cyvonix.im.app.lecase;

class SearchByTagClickListener extends CaseEditClickListener {
	SearchByTagClickListener(V3CaseOfNonLitigationProjectActivity activity) {
		super(activity, SEARCH);
	}
}

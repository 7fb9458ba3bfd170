/*
 * Makes the arbitration editor open the tag screen and wait for its result.
 */
package com.cyvonix.im.app.lecase;

class ArbitrationTagEditClickListener extends CaseEditClickListener {
	ArbitrationTagEditClickListener(BaseArbitrationCaseActivity activity) {
		super(activity, TAGS);
	}
}

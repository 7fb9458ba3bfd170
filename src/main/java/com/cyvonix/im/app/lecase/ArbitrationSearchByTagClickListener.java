/*
 * Makes the arbitration editor start a search using its current tags.
 */
package com.cyvonix.im.app.lecase;

class ArbitrationSearchByTagClickListener extends CaseEditClickListener {
	ArbitrationSearchByTagClickListener(BaseArbitrationCaseActivity activity) {
		super(activity, SEARCH);
	}
}

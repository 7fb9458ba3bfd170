/*
 * Gives the clicked arbitration field a date picker that writes only the date.
 */
package com.cyvonix.im.app.lecase;

class ArbitrationProofTimeClickListener extends CaseEditClickListener {
	ArbitrationProofTimeClickListener(BaseArbitrationCaseActivity activity) {
		super(activity, DATE);
	}
}

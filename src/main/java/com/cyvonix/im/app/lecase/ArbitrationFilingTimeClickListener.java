/*
 * Makes the clicked arbitration field open a date-only picker.
 */
package com.cyvonix.im.app.lecase;

class ArbitrationFilingTimeClickListener extends CaseEditClickListener {
	ArbitrationFilingTimeClickListener(BaseArbitrationCaseActivity activity) {
		super(activity, DATE);
	}
}

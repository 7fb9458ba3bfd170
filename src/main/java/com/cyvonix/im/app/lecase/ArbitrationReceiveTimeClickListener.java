/*
 * Makes the clicked arbitration input open a date-only picker.
 */
package com.cyvonix.im.app.lecase;

class ArbitrationReceiveTimeClickListener extends CaseEditClickListener {
	ArbitrationReceiveTimeClickListener(BaseArbitrationCaseActivity activity) {
		super(activity, DATE);
	}
}

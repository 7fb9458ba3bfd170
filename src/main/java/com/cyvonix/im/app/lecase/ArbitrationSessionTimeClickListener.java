/*
 * Makes the clicked field open a date picker, then a 24-hour time picker.
 */
package com.cyvonix.im.app.lecase;

class ArbitrationSessionTimeClickListener extends CaseEditClickListener {
	ArbitrationSessionTimeClickListener(BaseArbitrationCaseActivity activity) {
		super(activity, TIME);
	}
}

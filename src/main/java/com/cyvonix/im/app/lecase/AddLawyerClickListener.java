/*
 * Click listener that opens the editor's add-lawyer dialog through the LAWYER action.
 */
package com.cyvonix.im.app.lecase;

class AddLawyerClickListener extends CaseEditClickListener {
	AddLawyerClickListener(V3CaseOfNonLitigationProjectActivity activity) {
		super(activity, LAWYER);
	}
}

/*
 * Forwards each click to the consultation detail activity's second action handler and keeps no
 * state of its own.
 */
package com.cyvonix.im.app;

import android.view.View;

class ConsultationSecondActionClickListener  implements View.OnClickListener {
	
	final ConsultationDetailActivity_ owner;

	@Override
	public void onClick(View v) {
		owner.handleSecondAction();
	}
	
	ConsultationSecondActionClickListener(ConsultationDetailActivity_ consultationdetailactivity_) {
		owner = consultationdetailactivity_;
	}
}

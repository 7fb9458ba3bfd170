/*
 * Forwards each click to the consultation detail activity's first action handler and keeps no
 * state of its own.
 */
package com.cyvonix.im.app;

import android.view.View;

class ConsultationFirstActionClickListener implements View.OnClickListener {

	final ConsultationDetailActivity_ owner;

	@Override
	public void onClick(View v) {
		owner.handleFirstAction();
	}
	
	ConsultationFirstActionClickListener(ConsultationDetailActivity_ consultationdetailactivity_) {
		owner = consultationdetailactivity_;
	}
}

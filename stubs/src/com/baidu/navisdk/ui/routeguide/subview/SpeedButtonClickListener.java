// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the speed button steps the simulated speed.
package com.baidu.navisdk.ui.routeguide.subview;

import android.content.Context;
import android.view.View;

class SpeedButtonClickListener implements View.OnClickListener {
	final GuideButtonsView owner;

	SpeedButtonClickListener(GuideButtonsView owner, Context context) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.cycleGuideSpeed();
	}
}

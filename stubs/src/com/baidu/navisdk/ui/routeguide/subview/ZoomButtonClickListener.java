// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the zoom-to-car button re-centres on the car.
package com.baidu.navisdk.ui.routeguide.subview;

import android.content.Context;
import android.view.View;

class ZoomButtonClickListener implements View.OnClickListener {
	final GuideButtonsView owner;

	ZoomButtonClickListener(GuideButtonsView owner, Context context) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.resetMapStatus();
	}
}

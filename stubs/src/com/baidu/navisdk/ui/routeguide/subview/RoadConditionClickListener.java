// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the road-condition button turns traffic on or off.
package com.baidu.navisdk.ui.routeguide.subview;

import android.view.View;

class RoadConditionClickListener implements View.OnClickListener {
	final GuideButtonsView owner;

	RoadConditionClickListener(GuideButtonsView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.toggleItsRoadCondition();
	}
}

// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the scale bar does nothing when tapped.
package com.baidu.navisdk.ui.routeguide.subview;

import android.view.View;

class RulerClickListener implements View.OnClickListener {
	final GuideButtonsView owner;

	RulerClickListener(GuideButtonsView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
	}
}

// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the refresh button refreshes the route.
package com.baidu.navisdk.ui.routeguide.subview;

import android.view.View;

class NetRefreshClickListener implements View.OnClickListener {
	final GuideButtonsView owner;

	NetRefreshClickListener(GuideButtonsView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.onRefreshClick(owner.context);
	}
}

// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the bottom bar's operations; the bar has none here.
package com.baidu.navisdk.ui.routeguide.subview;

class BottomBarOperationListener {
	final GuideButtonsView owner;

	BottomBarOperationListener(GuideButtonsView owner) {
		this.owner = owner;
	}
}

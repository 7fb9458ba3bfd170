// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): what the sub-views report to the host.
package com.baidu.navisdk.ui.routeguide.subview;

public interface SubViewListener {
	void onMenuSelectedRouteDetail();

	void onMenuSelectedRoutePlan();

	void onExitDialogConfirm();

	void onExitDialogTimeOut();
}

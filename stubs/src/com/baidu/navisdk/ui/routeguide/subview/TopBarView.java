// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the top bar of the guidance screen, which has
// nothing to show here.
package com.baidu.navisdk.ui.routeguide.subview;

import android.content.Context;
import android.view.View;

public class TopBarView {
	public TopBarView(Context context, View parentView) {
	}

	public void show() {
	}

	public void dismiss() {
	}

	public void updateStyle(boolean dayMode) {
	}
}

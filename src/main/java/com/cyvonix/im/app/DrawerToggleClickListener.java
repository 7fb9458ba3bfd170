/*
 * Toggles the activity's drawer at gravity 3: closes it when open, otherwise opens it.
 */
package com.cyvonix.im.app;

import android.view.View;

/**
 * 
 *  触发菜单监听器
 */
class DrawerToggleClickListener implements View.OnClickListener {

	final MainActivity activity;

	DrawerToggleClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.drawer.isDrawerOpen(3)) {
			activity.drawer.closeDrawer(3);
			return;
		} else {
			activity.drawer.openDrawer(3);
			return;
		}
	}
}

/*
 * Closes every open drawer in the activity's drawer layout when the view is clicked.
 */
package com.cyvonix.im.app;

import android.view.View;

/**
 * 
 *  滑动菜单点击监听器
 */
class DrawerOpenClickListener implements View.OnClickListener {

	final MainActivity activity;

	DrawerOpenClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.drawer.closeDrawers();
	}
}

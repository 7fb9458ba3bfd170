/*
 * Drawer toggle that passes the activity, layout and three resource ids to the support
 * ActionBarDrawerToggle and rebuilds the options menu whenever the drawer opens or closes.
 */
package com.cyvonix.im.app;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * 
 * 主页动作开关监听器
 */
class MainDrawerToggle extends ActionBarDrawerToggle {
	final MainActivity activity;

	MainDrawerToggle(final MainActivity activity, Activity activity1,
			DrawerLayout drawerlayout, int i, int j, int k) {
		super(activity1, drawerlayout, i, j, k);
		this.activity = activity;
	}

	@Override
	public void onDrawerOpened(View view) {
		// invalidateOptionsMenu makes the activity prepare its menu again for the new drawer
		// state.
		activity.invalidateOptionsMenu();
	}

	@Override
	public void onDrawerClosed(View view) {
		activity.invalidateOptionsMenu();
	}
}

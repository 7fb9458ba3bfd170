package com.cyvonix.im.roster.im;

import android.widget.TabHost;

/**
 * Moves the pager to the tab that was chosen.
 */
class MainTabChangeListener implements TabHost.OnTabChangeListener {
	final IMMainActivity activity;

	MainTabChangeListener(IMMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabChanged(String tabId) {
		if (activity.vpMain != null) {
			activity.vpMain.setCurrentItem(activity.tabHost.getCurrentTab());
		}
	}
}

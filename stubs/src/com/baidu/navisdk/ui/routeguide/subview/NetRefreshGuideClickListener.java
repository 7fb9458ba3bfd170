// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): a tap on the newbie tip closes it for good.
package com.baidu.navisdk.ui.routeguide.subview;

import android.view.View;

import com.baidu.navisdk.util.common.PreferenceHelper;

class NetRefreshGuideClickListener implements View.OnClickListener {
	final GuideButtonsView owner;
	final PreferenceHelper preferences;

	NetRefreshGuideClickListener(GuideButtonsView owner, PreferenceHelper preferences) {
		this.owner = owner;
		this.preferences = preferences;
	}

	@Override
	public void onClick(View view) {
		preferences.putBoolean("sp_net_refresh_newbie_guide", false);
		owner.netRefreshLayout.setVisibility(View.GONE);
	}
}

// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): once a search has found its places, the search
// button shows them on the map.
package com.baidu.navisdk.ui.routeguide.subview;

import android.view.View;

class SearchButtonClickListener implements View.OnClickListener {
	final RouteSearchPanel owner;

	SearchButtonClickListener(RouteSearchPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.enterSearchMode();
	}
}

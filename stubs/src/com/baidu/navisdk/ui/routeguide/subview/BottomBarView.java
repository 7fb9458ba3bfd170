// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the bottom bar of the guidance screen, an empty view
// that is shown and hidden.
package com.baidu.navisdk.ui.routeguide.subview;

import android.content.Context;
import android.view.View;

public class BottomBarView {
	private final View contentView;
	private BottomBarOperationListener operationListener;

	public BottomBarView(Context context, View parentView) {
		contentView = new View(context);
	}

	public View getContentView() {
		return contentView;
	}

	public void setOperationListener(BottomBarOperationListener listener) {
		operationListener = listener;
	}

	public void show() {
		contentView.setVisibility(View.VISIBLE);
	}

	public void hide() {
		contentView.setVisibility(View.INVISIBLE);
	}

	public void dismiss() {
		contentView.setVisibility(View.GONE);
	}

	public void updateStyle(boolean dayMode) {
	}

	public void setSubViewVisible(boolean visible) {
	}
}

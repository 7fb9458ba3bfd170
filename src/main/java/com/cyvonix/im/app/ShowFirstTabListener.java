/*
 * Asks the main menu fragment to show the fragment at index 1 when clicked.
 */
package com.cyvonix.im.app;

import android.view.View;

/**
 * 
 *  主页菜单窗口显示监听器
 */
class ShowFirstTabListener implements android.view.View.OnClickListener {

	final MainMenuFragment fragment;

	ShowFirstTabListener(final MainMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.showFragment(1);
	}
}

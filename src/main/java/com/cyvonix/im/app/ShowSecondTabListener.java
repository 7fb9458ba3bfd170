/*
 * Asks the main menu fragment to show the fragment at index 0 when clicked.
 */
package com.cyvonix.im.app;

import android.view.View;

/**
 * 
 *  主页菜单窗口显示监听器
 */
class ShowSecondTabListener implements android.view.View.OnClickListener {
	
	final MainMenuFragment fragment;

	ShowSecondTabListener(final MainMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.showFragment(0);
	}
}

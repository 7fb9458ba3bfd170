/*
 * Opens the search screen when the home fragment's search field is clicked.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

/**
 * 
 *  搜索操作点击监听器
 */
class SearchClickListener2 implements android.view.View.OnClickListener {

	final HomeFragment fragment;

	SearchClickListener2(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(fragment.getActivity(),
				SearchActivity.class);
		fragment.startActivity(intent);
	}
}

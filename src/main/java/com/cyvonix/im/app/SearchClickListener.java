/*
 * When the search icon is tapped, runs a keyword search on the sliding fragment, which resets to
 * page 1 and reloads.
 */
package com.cyvonix.im.app;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
	final ConsultationSlidingFragment fragment;

	SearchClickListener(ConsultationSlidingFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.searchQuestions();
	}
	
}

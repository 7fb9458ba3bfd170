/*
 * Opens the map screen for a question's location, passing its latitude and longitude as extras
 * named latitude and longitude.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.lkxle.bean.QuestionVO;

class OpenMapClickListener implements View.OnClickListener {

	final QuestionDetailActivity owner;

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.context, MapActivity.class);
        intent.putExtra("latitude", question.getLatValue());
        intent.putExtra("longitude", question.getLongValue());
        owner.startActivity(intent);
	}
	/**
	 * The question is captured when the listener is made, not read from the activity at click
	 * time.
	 */
	private final QuestionVO question;

	OpenMapClickListener(QuestionDetailActivity questiondetailactivity, QuestionVO questionvo) {
		owner = questiondetailactivity;
		question = questionvo;
	}
}

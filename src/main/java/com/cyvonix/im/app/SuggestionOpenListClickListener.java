/*
 * Opens the feedback list screen when its button is clicked.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

/** 跳转到查看反馈页面 */
  class SuggestionOpenListClickListener implements View.OnClickListener {
  final SuggestionActivity activity;
  
  SuggestionOpenListClickListener(SuggestionActivity activity) {
    this.activity = activity;
  }
  public void onClick(View view) {
    Intent intent = new Intent(this.activity.context, FeekListActivity.class);
    this.activity.startActivity(intent);
  }
}

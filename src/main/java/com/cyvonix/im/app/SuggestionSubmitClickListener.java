/*
 * Checks the feedback text before submitting it: empty text shows a toast, anything else goes to
 * submitFeedback.
 */
package com.cyvonix.im.app;

import android.view.View;

import com.cyvonix.im.app.util.StringUtils;

/** 提交反馈点击处理 */
  class SuggestionSubmitClickListener implements View.OnClickListener {
  final SuggestionActivity activity;
  
  SuggestionSubmitClickListener(SuggestionActivity activity) {
    this.activity = activity;
  }
  public void onClick(View view) {
    String content = this.activity.contentInput.getText().toString();
    // 文本是否为空
    boolean empty = StringUtils.isEmpty(content);
    // The check uses StringUtils.isEmpty, so only text it counts as empty is blocked.
    if(empty) {
      this.activity.showToast("内容为空！");
    } else {
      // 提交反馈
      this.activity.submitFeedback(content);
    }
  }
}

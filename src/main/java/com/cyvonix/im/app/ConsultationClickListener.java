/*
 * Opens the consultation detail screen for one question when its item is clicked.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.lkxle.bean.Question;

/** 免费咨询点击事件监听器 */
class ConsultationClickListener implements View.OnClickListener {
  final SearchMoreAdapter adapter;
  
  /** 咨询信息 */
  private final Question question;
  
  ConsultationClickListener(SearchMoreAdapter adapter, Question question) {
    this.adapter = adapter;
    this.question = question;
  }
  
  public void onClick(View view) {
    // 跳转到咨询详情页
    Intent intent = new Intent(this.adapter.context, ConsultationDetailActivity_.class);
    int questionId = this.question.getQuestionId();
    // The id is stored as an int extra, so the detail screen must read it as an int.
    intent.putExtra("questionId", questionId);
    this.adapter.context.startActivity(intent);
  }
}

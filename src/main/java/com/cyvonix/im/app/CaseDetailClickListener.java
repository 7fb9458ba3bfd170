/*
 * Opens a web page showing one case judgement when its item is clicked.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.lkxle.bean.Judgement;

/** 案例详情点击监听器 */
class CaseDetailClickListener implements View.OnClickListener {
  final SearchMoreAdapter adapter;
  
  /** 案例 */
  private final Judgement judgement;
  
  CaseDetailClickListener(SearchMoreAdapter adapter, Judgement judgement) {
    this.adapter = adapter;
    this.judgement = judgement;
  }
  
  public void onClick(View view) {
    // 跳转到案例详情
    Intent intent = new Intent(this.adapter.context, WebActivity.class);
    String url = "http://wx.legal-app.example/case/detail.do?id=";
    // The judgement id is appended to a fixed URL; for example, id 42 makes the query end in
    // id=42.
    url = url + this.judgement.getId();
    // WebActivity reads this address from the "url" extra.
    intent.putExtra("url", url);
    this.adapter.context.startActivity(intent);
  }
}

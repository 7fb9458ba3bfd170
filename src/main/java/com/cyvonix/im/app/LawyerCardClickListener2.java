/*
 * Opens a lawyer's card screen, passing id, name and photo as string extras.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.lkxle.bean.LawyerVO;

/** 律师名片点击监听器 */
class LawyerCardClickListener2 implements View.OnClickListener {
  final SearchMoreAdapter adapter;
  
  /** 律师 */
  private final LawyerVO lawyer;
  
  LawyerCardClickListener2(SearchMoreAdapter adapter, LawyerVO lawyer) {
    this.adapter = adapter;
    this.lawyer = lawyer;
  }
  
  public void onClick(View view) {
    // 跳转到律师名片页面
    Intent intent = new Intent(this.adapter.context, EcardNewActivity.class);
    // The numeric id is turned into a String; for example, id 7 becomes "7", so the card screen
    // reads a string extra.
    String value = "" + this.lawyer.getLawyerId();
    intent.putExtra("lawyer_id", value);
    value = this.lawyer.getName();
    intent.putExtra("lawyer_name", value);
    value = this.lawyer.getPhoto();
    intent.putExtra("photo", value);
    this.adapter.context.startActivity(intent);
  }
}

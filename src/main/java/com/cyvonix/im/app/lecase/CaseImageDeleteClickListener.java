/*
 * Delete icon handler for images with a server id: it opens a confirmation dialog whose positive
 * button hands the image to CaseImageDeleteConfirmListener and whose negative button only
 * dismisses.
 */
package com.cyvonix.im.app.lecase;

import android.app.AlertDialog;
import android.view.View;

import com.cyvonix.im.lkxle.bean.ImgVo;

class CaseImageDeleteClickListener
  implements View.OnClickListener
{
  final CaseImageAdapter adapter;
  private final ImgVo image;
  
  CaseImageDeleteClickListener(CaseImageAdapter adapter, ImgVo image)
  {
    this.adapter = adapter;
    this.image = image;
  }
  
  @Override
  public void onClick(View view)
  {
    // The dialog is built on the activity's context, reached through the adapter.
    new AlertDialog.Builder(this.adapter.activity.context).setMessage("确定删除吗?").setPositiveButton("删除", new CaseImageDeleteConfirmListener(this, this.image)).setNegativeButton("取消", new CaseImageDeleteCancelListener(this)).create().show();
  }
}

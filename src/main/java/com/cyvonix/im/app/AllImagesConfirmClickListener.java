package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.app.base.ImagePickAdapter;

import java.io.Serializable;
import java.util.ArrayList;

/** 所有图片页面确认点击监听器 */
 class AllImagesConfirmClickListener implements View.OnClickListener {
  final AllImagesActivity activity;
  
  AllImagesConfirmClickListener(AllImagesActivity activity) {
    this.activity = activity;
  }
  
  public void onClick(View view) {
    // 创建意图
    Intent intent = new Intent();
    Serializable images = new ArrayList<String>(ImagePickAdapter.selectedImages);
    // 设置选取的图片路径
    intent.putExtra("get_img", images);
    // 回调结果
    this.activity.setResult(-1, intent);
    this.activity.finish();
    // The picks stay in selectedImages for a caller that reads them there (CaseImageActivity in
    // onResume); each caller clears them once it has them.
  }
}

/*
 * Volley success callback for an image upload that hides the activity's loading dialog and toasts
 * a success message; the response content is not read.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;

class ImageUploadResponseListener
  implements Response.Listener<BaseResponse>
{
  final CaseImageActivity activity;
  
  ImageUploadResponseListener(CaseImageActivity activity)
  {
    this.activity = activity;
  }
  
  public void onUploadSuccess(BaseResponse response)
  {
    this.activity.loadingDialog.dismiss();
    this.activity.showToast("图片上传成功");
  }
  
  @Override
  public void onResponse(BaseResponse response)
  {
    onUploadSuccess(response);
  }
}

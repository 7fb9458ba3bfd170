/*
 * Volley success callback for an image deletion that dismisses the supplied loading dialog, toasts
 * a success message and drops the image from the activity's list.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.ImgVo;
import com.cyvonix.im.app.dialog.LoadingDialog;

class ImageDeleteResponseListener
  implements Response.Listener<BaseResponse>
{
  final CaseImageActivity activity;
  private final LoadingDialog dialog;
  private final ImgVo image;
  
  ImageDeleteResponseListener(CaseImageActivity activity, LoadingDialog dialog, ImgVo image)
  {
    this.activity = activity;
    this.dialog = dialog;
    this.image = image;
  }
  
  public void onDeleteSuccess(BaseResponse response)
  {
    this.dialog.dismiss();
    this.activity.showToast("删除成功");
    // Removing the image and then notifying the adapter makes the grid redraw without the deleted
    // tile.
    this.activity.images.remove(this.image);
    this.activity.imageAdapter.notifyDataSetChanged();
  }
  
  @Override
  public void onResponse(BaseResponse response)
  {
    onDeleteSuccess(response);
  }
}

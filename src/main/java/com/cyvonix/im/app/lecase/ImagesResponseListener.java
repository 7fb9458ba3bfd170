package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.lkxle.bean.V3CaseImagesResponse;
import com.cyvonix.im.lkxle.bean.V3CaseImgFolderVO;

/**
 * Handles a page of folders and images for the case.
 */
class ImagesResponseListener implements Response.Listener
{
  ImagesResponseListener(V3CaseImagesActivity paramV3CaseImagesActivity, LoadingDialog paramLoadingDialog)
  {
    this.activity = paramV3CaseImagesActivity;
    this.dialog = paramLoadingDialog;
  }
  final V3CaseImagesActivity activity;
  private final LoadingDialog dialog;
  public void handleResponse(V3CaseImagesResponse paramV3CaseImagesResponse)
  {
    this.dialog.dismiss();
    // Paging state always comes from the server reply, including after a NextPage request.
    this.activity.page = paramV3CaseImagesResponse.getCurrentPage();
    this.activity.totalPages = paramV3CaseImagesResponse.getTotalPage();
    
    if (paramV3CaseImagesResponse.getFolders() != null && activity.folders.size() == 0)
    {
      // The folder list is built only while it is empty: an id-0 entry first, then the server
      // folders.
      this.activity.folders.add(new V3CaseImgFolderVO(Integer.valueOf(0), Integer.valueOf(this.activity.imHelper.lawyerId().get()), Integer.valueOf(this.activity.caseId), Integer.valueOf(this.activity.caseType), "未分类", Integer.valueOf(0)));
      this.activity.folders.addAll(paramV3CaseImagesResponse.getFolders());
      // An empty trailing folder acts as the add tile. Other code treats index 0 and the last
      // index specially, so this order must hold.
      this.activity.folders.add(new V3CaseImgFolderVO());
      this.activity.setupGrid();
    }
    if (paramV3CaseImagesResponse.getImgs() != null)
    {
      // Images are appended, so callers clear the list before asking for page 1.
      this.activity.images.addAll(paramV3CaseImagesResponse.getImgs());
      this.activity.imageAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onResponse(Object localObject)
  {
    handleResponse((V3CaseImagesResponse)localObject);
  }
}

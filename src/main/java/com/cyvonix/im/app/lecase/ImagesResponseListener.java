/*
 * Applies one page of the case images response. It closes the loading dialog, stores the page
 * counters, builds the folder list once and appends the page's images.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.lkxle.bean.V3CaseImagesResponse;
import com.cyvonix.im.lkxle.bean.V3CaseImgFolderVO;

class ImagesResponseListener implements Response.Listener
{
  ImagesResponseListener(V3CaseImagesActivity activity, LoadingDialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }
  final V3CaseImagesActivity activity;
  private final LoadingDialog dialog;
  public void handleResponse(V3CaseImagesResponse response)
  {
    this.dialog.dismiss();
    this.activity.page = response.getCurrentPage();
    this.activity.totalPages = response.getTotalPage();
    
    // Folders are built only from the first response that has them. A fixed entry with id 0 goes
    // first, the server's folders follow, and an empty entry goes last as the add tile. setupGrid
    // then binds the grid.
    if (response.getFolders() != null && activity.folders.size() == 0)
    {
      this.activity.folders.add(new V3CaseImgFolderVO(Integer.valueOf(0), Integer.valueOf(this.activity.imHelper.lawyerId().get()), Integer.valueOf(this.activity.caseId), Integer.valueOf(this.activity.caseType), "未分类", Integer.valueOf(0)));
      this.activity.folders.addAll(response.getFolders());
      this.activity.folders.add(new V3CaseImgFolderVO());
      this.activity.setupGrid();
    }
    if (response.getImgs() != null)
    {
      this.activity.images.addAll(response.getImgs());
      this.activity.imageAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onResponse(Object response)
  {
    handleResponse((V3CaseImagesResponse)response);
  }
}

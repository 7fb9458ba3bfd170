package com.cyvonix.im.app.lecase;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.ItemAdapter;
import com.cyvonix.im.app.base.ViewHolder;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.V3CaseImgFolderVO;

import java.util.List;

/**
 * Lists folder names. Entries with an empty name are hidden.
 */
class FolderNameAdapter   extends ItemAdapter<V3CaseImgFolderVO>
{
  public FolderNameAdapter(V3CaseImagesActivity paramV3CaseImagesActivity, Context paramContext,List<V3CaseImgFolderVO> paramList, int paramInt)
  {
    super(paramContext, paramList, paramInt);
    this.activity=paramV3CaseImagesActivity;
  }
  final V3CaseImagesActivity activity;
  @Override
  public void bindView(ViewHolder paramViewHolder, V3CaseImgFolderVO paramHouseV3Folder)
  {
    TextView localTextView = (TextView)paramViewHolder.findView(R.id.text);
    localTextView.setText(paramHouseV3Folder.getFolderName());
    if (StringUtils.isEmpty(paramHouseV3Folder.getFolderName()))
    {
      // This adapter only ever sets the label to GONE.
      localTextView.setVisibility(View.GONE);
      return;
    }
  }
}

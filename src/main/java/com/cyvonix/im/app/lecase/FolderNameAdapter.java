/*
 * Binds a folder's name to a text row and hides the text when the name is empty.
 */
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

class FolderNameAdapter   extends ItemAdapter<V3CaseImgFolderVO>
{
  public FolderNameAdapter(V3CaseImagesActivity activity, Context context,List<V3CaseImgFolderVO> items, int layout)
  {
    super(context, items, layout);
    this.activity=activity;
  }
  final V3CaseImagesActivity activity;
  @Override
  public void bindView(ViewHolder holder, V3CaseImgFolderVO folder)
  {
    TextView nameText = holder.findView(R.id.text);
    nameText.setText(folder.getFolderName());
    // For an empty name the text view is set to GONE rather than left as a blank line in the row.
    if (StringUtils.isEmpty(folder.getFolderName()))
    {
      nameText.setVisibility(View.GONE);
      return;
    }
  }
}

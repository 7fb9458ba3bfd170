/*
 * Binds case images into grid tiles: the first position becomes an add tile, images without an id
 * load from their full file URL with a remove action, and images with an id load a thumbnail
 * through Picasso with a confirmed delete action. The activity's selectMode flag decides whether
 * delete icons appear.
 */
package com.cyvonix.im.app.lecase;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.ItemAdapter;
import com.cyvonix.im.app.base.ViewHolder;
import com.cyvonix.im.lkxle.bean.ImgVo;
import com.cyvonix.im.app.util.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

class CaseImageAdapter
  extends ItemAdapter<ImgVo>
{
  final CaseImageActivity activity;
  
  public CaseImageAdapter(CaseImageActivity activity, Context context, List<ImgVo> items, int layout)
  {
    super(context, items, layout);
    this.activity = activity;
  }
  
  @Override
  public void bindView(ViewHolder holder, ImgVo image)
  {
    ImageView imageView = holder.findView(R.id.case_image);
    ImageView deleteView = holder.findView(R.id.img_del);
    // In delete mode the icon shows on every tile except the add tile, which is hidden below.
    deleteView.setVisibility(this.activity.selectMode ? View.VISIBLE : View.GONE);
    // Position 0 is the "add image" tile
    if (holder.getPosition() == 0)
    {
      holder.setImageResource2(R.id.case_image, R.drawable.icon_add);
      deleteView.setVisibility(View.GONE);
    }
    else if (image.getId() == null)
    {
      // Not yet saved on the server
      holder.setImageUrl(R.id.case_image, image.getFileUrl());
      // Unsaved images only leave the local list; no server request is made for them.
      deleteView.setOnClickListener(new CaseImageRemoveClickListener(this, image));
    }
    else
    {
      // Saved images show the thumbnail URL derived by StringUtils rather than the full file.
      Picasso.with(this.activity.context).load(StringUtils.getThumbnailUrl(image.getFileUrl())).into(imageView);
      deleteView.setOnClickListener(new CaseImageDeleteClickListener(this, image));
    }
  }
}

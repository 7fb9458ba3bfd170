package com.cyvonix.im.app.lecase;

import android.content.Context;
import android.widget.ImageView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.ItemAdapter;
import com.cyvonix.im.app.base.ViewHolder;
import com.cyvonix.im.lkxle.bean.ImgVo;
import com.cyvonix.im.app.util.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Binds the case image grid: the add tile, unsaved local images and saved server images.
 */
class CaseImageAdapter
  extends ItemAdapter<ImgVo>
{
  final CaseImageActivity activity;
  
  public CaseImageAdapter(CaseImageActivity paramCaseImageActivity, Context paramContext, List<ImgVo> paramList, int paramInt)
  {
    super(paramContext, paramList, paramInt);
    this.activity = paramCaseImageActivity;
  }
  
  @Override
  public void bindView(ViewHolder paramViewHolder, ImgVo paramImgVo)
  {
    ImageView localImageView = (ImageView)paramViewHolder.findView(R.id.case_image);
    ImageView localDeleteView = (ImageView)paramViewHolder.findView(R.id.img_del);
    // 0 is View.VISIBLE and 8 is View.GONE. In delete mode the icon shows on every tile except the
    // add tile, which is hidden below.
    localDeleteView.setVisibility(this.activity.selectMode ? 0 : 8);
    // Position 0 is the "add image" tile
    if (paramViewHolder.getPosition() == 0)
    {
      paramViewHolder.setImageResource2(R.id.case_image, R.drawable.icon_add);
      localDeleteView.setVisibility(8);
    }
    else if (paramImgVo.getId() == null)
    {
      // Not yet saved on the server
      paramViewHolder.setImageUrl(R.id.case_image, paramImgVo.getFileUrl());
      // Unsaved images are removed locally without asking.
      localDeleteView.setOnClickListener(new CaseImageRemoveClickListener(this, paramImgVo));
    }
    else
    {
      // Saved images load a thumbnail URL and need a confirmed server delete.
      Picasso.with(this.activity.context).load(StringUtils.getThumbnailUrl(paramImgVo.getFileUrl())).into(localImageView);
      localDeleteView.setOnClickListener(new CaseImageDeleteClickListener(this, paramImgVo));
    }
  }
}

package com.cyvonix.im.app.lecase;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.ItemAdapter;
import com.cyvonix.im.app.base.ViewHolder;
import com.cyvonix.im.lkxle.bean.V3CaseImgFolderVO;

import java.util.List;

/**
 * Folder grid. The last item is the add tile, and item 0 can never show edit controls.
 */
class FolderGridAdapter  extends ItemAdapter<V3CaseImgFolderVO>
{
  final V3CaseImagesActivity activity;
  public FolderGridAdapter(V3CaseImagesActivity paramV3CaseImagesActivity, Context paramContext, List<V3CaseImgFolderVO> paramList, int paramInt)
  {
    super(paramContext, paramList, paramInt);
this.activity=paramV3CaseImagesActivity;
  }
  
  @Override
  public void bindView(ViewHolder paramViewHolder, V3CaseImgFolderVO paramHouseV3Folder)
  {
    TextView localTextView = (TextView)paramViewHolder.findView(R.id.name);
    ImageView localImageView1 = (ImageView)paramViewHolder.findView(R.id.icon);
    ImageView localImageView2 = (ImageView)paramViewHolder.findView(R.id.edit);
   // The add tile gets only the add icon. Its name text is cleared.
   if(paramViewHolder.getPosition()==activity.folders.size()-1){
     localTextView.setText("");
     localImageView1.setImageResource(R.drawable.icon_add_pic);
   }
   else{
	   localTextView.setText(paramHouseV3Folder.getFolderName());
	   localImageView1.setImageResource(R.drawable.icon_folder_box_selecter);   
   }
   
    // The highlighted folder is the one whose position equals selectedCount.
    localImageView1.setSelected(activity.selectedCount==paramViewHolder.getPosition());
    // Shake animation for items that can be edited while folder mode is on.
    Animation localAnimation = AnimationUtils.loadAnimation(activity.context, R.anim.shake);
    if (activity.folderMode){
      if(paramViewHolder.getPosition()==0|| paramViewHolder.getPosition()==activity.folders.size()-1){
    	  localImageView2.setVisibility(View.GONE);
      }else{
    	  localImageView2.setVisibility(View.VISIBLE);
          paramViewHolder.getConvertView().setAnimation(localAnimation);
      }
    }
      
    else
    {
      // 8 is View.GONE. Clearing the animation stops the shake when folder mode ends.
      localImageView2.setVisibility(8);
      paramViewHolder.getConvertView().setAnimation(null);
    }
    // A listener is set on every item, but it can only be tapped where the edit icon is visible.
    localImageView2.setOnClickListener(new FolderEditClickListener2(this, paramViewHolder));
  }
}

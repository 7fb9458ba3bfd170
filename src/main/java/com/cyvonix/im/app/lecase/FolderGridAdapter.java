/*
 * Draws each folder tile on the case images screen and reflects two pieces of the activity's
 * shared state: the selected folder index and whether folder edit mode is on. The folders list is
 * expected to hold a fixed folder at index 0 and an add tile as its last entry. Neither of these
 * two tiles ever gets an edit icon or the shake animation.
 */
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

class FolderGridAdapter  extends ItemAdapter<V3CaseImgFolderVO>
{
  final V3CaseImagesActivity activity;
  public FolderGridAdapter(V3CaseImagesActivity activity, Context context, List<V3CaseImgFolderVO> items, int layout)
  {
    super(context, items, layout);
this.activity=activity;
  }
  
  @Override
  public void bindView(ViewHolder holder, V3CaseImgFolderVO folder)
  {
    TextView nameText = holder.findView(R.id.name);
    ImageView iconView = holder.findView(R.id.icon);
    ImageView editIcon = holder.findView(R.id.edit);
   // The add tile gets only the add icon. Its name text is cleared.
   if(holder.getPosition()==activity.folders.size()-1){
     nameText.setText("");
     iconView.setImageResource(R.drawable.icon_add_pic);
   }
   else{
	   nameText.setText(folder.getFolderName());
	   iconView.setImageResource(R.drawable.icon_folder_box_selecter);   
   }
   
    // selectedCount holds the position tapped last, so the tile at that position shows as
    // selected.
    iconView.setSelected(activity.selectedCount==holder.getPosition());
    Animation shake = AnimationUtils.loadAnimation(activity.context, R.anim.shake);
    if (activity.folderMode){
      if(holder.getPosition()==0|| holder.getPosition()==activity.folders.size()-1){
    	  editIcon.setVisibility(View.GONE);
      }else{
    	  editIcon.setVisibility(View.VISIBLE);
          // Only the middle tiles shake. For example, with five entries, positions 1 to 3 shake.
          holder.getConvertView().setAnimation(shake);
      }
    }
      
    else
    {
      // Clearing the animation stops the shake when folder mode ends.
      editIcon.setVisibility(View.GONE);
      holder.getConvertView().setAnimation(null);
    }
    // A new listener is bound on each bind, so the edit icon opens the folder at this holder's
    // position.
    editIcon.setOnClickListener(new FolderEditClickListener2(this, holder));
  }
}

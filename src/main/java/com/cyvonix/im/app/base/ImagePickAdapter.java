/*
 * Grid adapter for picking image paths: each cell shows the image with a select marker. bindView
 * reads the static selectedImages list, which ImageToggleClickListener edits, so picks are shared
 * by every adapter instance.
 */
package com.cyvonix.im.app.base;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.cyvonix.im.app.R;

import java.util.LinkedList;
import java.util.List;

public class ImagePickAdapter extends ItemAdapter<String> {

    public static List<String> selectedImages = new LinkedList<String>();

    public ImagePickAdapter(Context context, List<String> items, int layout) {
        super(context, items, layout);
    }

    @Override
    public void bindView(ViewHolder holder, String item) {
        // Both images are reset first, because a reused cell may still show a previous item's
        // picture or selection.
        holder.setImageResource2(R.id.id_item_image, R.drawable.pictures_no);
        holder.setImageResource2(R.id.id_item_select, R.drawable.picture_unselected);
        holder.setImageUrl(R.id.id_item_image, item);
        ImageView imageView = (ImageView) holder.findView(R.id.id_item_image);
        ImageView selectView = (ImageView) holder.findView(R.id.id_item_select);
        imageView.setColorFilter(null);
        imageView.setOnClickListener(new ImageToggleClickListener(this,item,selectView,imageView));

        // Selected cells get the checked marker and a translucent dark tint, the same look the
        // click listener applies.
        if(selectedImages.contains(item))
        {
            selectView.setImageResource(R.drawable.pictures_selected);
            imageView.setColorFilter(Color.parseColor("#77000000"));
        }

    }
}

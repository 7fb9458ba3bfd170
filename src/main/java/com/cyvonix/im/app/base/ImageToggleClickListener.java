/*
 * Click handler for one picker cell: it toggles the cell's path in ImagePickAdapter.selectedImages
 * and swaps the marker icon and dark tint to match what bindView draws.
 */
package com.cyvonix.im.app.base;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.cyvonix.im.app.R;

class ImageToggleClickListener implements View.OnClickListener {

    final ImagePickAdapter adapter;

    private final ImageView imageView;

    private final String item;

    private final ImageView selectView;

    ImageToggleClickListener(ImagePickAdapter imagePickAdapter, String item, ImageView selectView, ImageView imageView) {
        this.adapter = imagePickAdapter;
        this.item = item;
        this.imageView = imageView;
        this.selectView = selectView;
    }

    public void onClick(View v) {

        // contains and remove compare by equals on the shared static list, so an equal path string
        // counts as selected in every cell and adapter.
        if (adapter.selectedImages.contains(this.item)) {
            adapter.selectedImages.remove(this.item);
            selectView.setImageResource(R.drawable.picture_unselected);
            imageView.setColorFilter(null);

        } else {
            adapter.selectedImages.add(this.item);
            selectView.setImageResource(R.drawable.pictures_selected);
            imageView.setColorFilter(Color.parseColor("#77000000"));
        }


    }
}

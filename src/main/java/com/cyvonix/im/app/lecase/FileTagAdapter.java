/*
 * Binds each file tag's name and value into a row and gives its delete view a listener that
 * carries the row holder and tag.
 */
package com.cyvonix.im.app.lecase;

import android.content.Context;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.ItemAdapter;
import com.cyvonix.im.app.base.ViewHolder;
import com.cyvonix.im.lkxle.bean.FileTag;

import java.util.List;

class FileTagAdapter
  extends ItemAdapter<FileTag>
{
  final CaseFileUpdateActivity activity;
  
  public FileTagAdapter(CaseFileUpdateActivity activity, Context context, List<FileTag> items, int layout)
  {
    super(context, items, layout);
    this.activity = activity;
  }
  
  @Override
  public void bindView(ViewHolder holder, FileTag tag)
  {
    TextView nameText = holder.findView(R.id.key_word);
    TextView valueText = holder.findView(R.id.value);
    TextView deleteView = holder.findView(R.id.del);
    // Clearing the text leaves only the delete icon background visible.
    deleteView.setText("");
    deleteView.setBackgroundResource(R.drawable.icon_delete_32);
    nameText.setText(tag.getName());
    valueText.setText(tag.getValue());
    // A fresh listener on each bind replaces any earlier one on this view, keeping holder and tag
    // in step with what the row shows.
    deleteView.setOnClickListener(new FileTagDeleteClickListener(this, holder, tag));
  }
}

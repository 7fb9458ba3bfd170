package com.cyvonix.im.app.lecase;

import android.content.Context;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.ItemAdapter;
import com.cyvonix.im.app.base.ViewHolder;
import com.cyvonix.im.lkxle.bean.FileTag;

import java.util.List;

/**
 * Lists file tags as name/value rows, each with its own delete control.
 */
class FileTagAdapter
  extends ItemAdapter<FileTag>
{
  final CaseFileUpdateActivity activity;
  
  public FileTagAdapter(CaseFileUpdateActivity paramCaseFileUpdateActivity, Context paramContext, List<FileTag> paramList, int paramInt)
  {
    super(paramContext, paramList, paramInt);
    this.activity = paramCaseFileUpdateActivity;
  }
  
  @Override
  public void bindView(ViewHolder paramViewHolder, FileTag paramFileTag)
  {
    TextView localTextView1 = (TextView)paramViewHolder.findView(R.id.key_word);
    TextView localTextView2 = (TextView)paramViewHolder.findView(R.id.value);
    TextView localTextView3 = (TextView)paramViewHolder.findView(R.id.del);
    // The delete view shows only its icon background, so its text is cleared.
    localTextView3.setText("");
    localTextView3.setBackgroundResource(R.drawable.icon_delete_32);
    localTextView1.setText(paramFileTag.getName());
    localTextView2.setText(paramFileTag.getValue());
    // A new listener is made on every bind and carries the holder, so the row position is read at
    // click time.
    localTextView3.setOnClickListener(new FileTagDeleteClickListener(this, paramViewHolder, paramFileTag));
  }
}

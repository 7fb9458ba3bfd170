/*
 * Binds each case note into a row through the ItemAdapter base: the creation time goes in
 * key_word, the note text in value, and del becomes a delete icon.
 */
package com.cyvonix.im.app.lecase;

import android.content.Context;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.ItemAdapter;
import com.cyvonix.im.app.base.ViewHolder;
import com.cyvonix.im.lkxle.bean.BCaseNote;

import java.util.List;

class CaseNoteAdapter extends ItemAdapter<BCaseNote> {

    public CaseNoteAdapter(CaseWriteNoteActivity activity,Context context, List data,int resourceId) {
        super(context,data,resourceId);
        this.activity = activity;
    }

    final CaseWriteNoteActivity activity;
    
    @Override
    public void bindView(ViewHolder viewHolder, BCaseNote item) {
        TextView create_time = (TextView) viewHolder.findView(R.id.key_word);
        TextView note = (TextView) viewHolder.findView(R.id.value);
        TextView btnDel = (TextView) viewHolder.findView(R.id.del);
        
        create_time.setText(item.getCreateTime());
        note.setText(item.getNote());
        // The text is cleared so only the drawable shows; no click handler is attached here.
        btnDel.setText("");
        btnDel.setBackgroundResource(R.drawable.icon_delete_32);
        
    }
}

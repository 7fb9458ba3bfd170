/*
 * List adapter over the activity's current file list. Rows come from activity.files. A file row
 * checks the static FileSelectActivity.selectedFiles, so a file keeps its selected icon when the
 * list is redrawn or its folder is browsed again.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

class FileSelectAdapter extends BaseAdapter {
    final FileSelectActivity activity;

    FileSelectAdapter(FileSelectActivity fileSelectActivity) {
        activity = fileSelectActivity;
    }

    @Override
    public int getCount() {
        return activity.files.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        File file = activity.files.get(position);
        View view = LinearLayout.inflate(activity.context, R.layout.item_select_file, null);
        ImageView icon = (ImageView) view.findViewById(R.id.iv_file_type);
        TextView tv = (TextView) view.findViewById(R.id.tv_file_name);
        // Directories get the folder icon whatever the selection set holds.
        if (file.isDirectory()) {
            icon.setImageResource(R.drawable.icon_dir);
        } else {
            // contains uses File.equals, which compares paths, so a new File for the same path
            // still matches.
            if (FileSelectActivity.selectedFiles.contains(file)) {
                icon.setImageResource(R.drawable.icon_file_select);
            } else {
                icon.setImageResource(R.drawable.icon_file);
            }
        }
        tv.setText(file.getName());
        return view;
    }
}

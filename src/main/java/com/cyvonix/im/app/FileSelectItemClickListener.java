/*
 * Handles taps in the file list. A directory is opened through activity.browse, and a file is
 * added to or removed from the static selection set.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import java.io.File;

class FileSelectItemClickListener implements AdapterView.OnItemClickListener {
    final FileSelectActivity activity;

    FileSelectItemClickListener(FileSelectActivity fileSelectActivity) {
        this.activity = fileSelectActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final File file = activity.files.get(position);
        if (file.isDirectory()) {
            activity.browse(file.getPath());
        } else {
            // The tapped row's icon is swapped in place instead of redrawing the list. It matches
            // what FileSelectAdapter would draw for the new state.
            ImageView icon = (ImageView) view.findViewById(R.id.iv_file_type);
            if (FileSelectActivity.selectedFiles.contains(file)) {
                FileSelectActivity.selectedFiles.remove(file);
                icon.setImageResource(R.drawable.icon_file);
            } else {
                FileSelectActivity.selectedFiles.add(file);
                icon.setImageResource(R.drawable.icon_file_select);
            }
        }
    }
}

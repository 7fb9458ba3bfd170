/*
 * Returns the chosen files to the caller. The static selection goes into the result intent under
 * select_file_item, RESULT_OK is set, and the activity finishes.
 */
package com.cyvonix.im.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class FileSelectConfirmListener implements View.OnClickListener {
    final FileSelectActivity activity;

    FileSelectConfirmListener(FileSelectActivity fileSelectActivity) {
        this.activity = fileSelectActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The runtime collection must implement Serializable, or this cast throws
        // ClassCastException.
        intent.putExtra("select_file_item", (Serializable) FileSelectActivity.selectedFiles);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}

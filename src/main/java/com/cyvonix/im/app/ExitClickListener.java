/*
 * Click handler that empties the shared ImagePickAdapter.selectedImages list and then finishes the
 * AllImagesActivity it was built with.
 */
package com.cyvonix.im.app;

import android.view.View;

import com.cyvonix.im.app.base.ImagePickAdapter;

class ExitClickListener implements View.OnClickListener {
    final AllImagesActivity activity;

    ExitClickListener(AllImagesActivity a) {
        activity=a;
    }

    @Override
    public void onClick(View v) {
        ImagePickAdapter.selectedImages.clear();
        activity.finish();
    }
}

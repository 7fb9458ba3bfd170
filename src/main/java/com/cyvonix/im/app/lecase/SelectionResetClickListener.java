/*
 * Cancel handler for edit mode: leaves edit mode, empties the selection, hides the bottom menu and
 * redraws the image list, the same reset as on popup dismiss.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;

class SelectionResetClickListener implements View.OnClickListener {
	final V3CaseImagesActivity activity;

	SelectionResetClickListener(V3CaseImagesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.editMode = false;
		activity.selectedImages.clear();
		activity.bottomMenu.setVisibility(View.GONE);
		activity.imageAdapter.notifyDataSetChanged();
	}
}

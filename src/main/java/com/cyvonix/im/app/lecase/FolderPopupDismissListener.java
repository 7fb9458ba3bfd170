/*
 * Whenever the folder popup closes, whether by a choice or an outside touch, leaves edit mode,
 * clears the selection, hides the bottom menu and redraws the image list.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.PopupWindow;

class FolderPopupDismissListener implements PopupWindow.OnDismissListener {
	final FolderPopupClickListener parent;

	FolderPopupDismissListener(FolderPopupClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onDismiss() {
		parent.activity.editMode = false;
		parent.activity.selectedImages.clear();
		parent.activity.bottomMenu
				.setVisibility(View.GONE);
		parent.activity.imageAdapter.notifyDataSetChanged();
	}
}

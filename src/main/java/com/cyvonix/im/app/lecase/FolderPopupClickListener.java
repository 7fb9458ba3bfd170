/*
 * When at least one image is selected, a click opens a popup of the folders that have names.
 * Picking one moves the selection through FolderMoveItemClickListener. Closing the popup resets
 * the selection through FolderPopupDismissListener. The popup is kept in activity.popupWindow,
 * where RemoveImagesResponseListener also dismisses it.
 */
package com.cyvonix.im.app.lecase;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.V3CaseImgFolderVO;

import java.util.ArrayList;
import java.util.List;

class FolderPopupClickListener implements View.OnClickListener {
	final V3CaseImagesActivity activity;

	FolderPopupClickListener(V3CaseImagesActivity activity) {
		this.activity = activity;
	}

	private void showFolderPopup() {
		View view = LinearLayout.inflate(activity.context,
				R.layout.pop_share_menu, null);
		ListView menuList = (ListView) view
				.findViewById(R.id.share_menus);
		// Folders with an empty name are left out, so list positions refer to this filtered list,
		// not to activity.folders.
		List<V3CaseImgFolderVO> items = new ArrayList<V3CaseImgFolderVO>();
		for (V3CaseImgFolderVO item : activity.folders) {
			if (!StringUtils.isEmpty(item.getFolderName())) {
				items.add(item);
			}
		}
		menuList.setAdapter(new FolderNameAdapter(activity, activity.context,
				items, R.layout.text));
		menuList.setOnItemClickListener(new FolderMoveItemClickListener(FolderPopupClickListener.this));
		// Five 40dp rows in pixels; at density 2.0 this is 40 * 2.0 * 5 = 400, and the negative y
		// lifts the popup that far from its spot below the move button.
		int yPos = (int) (40 * activity.density * 5);
		activity.popupWindow = new PopupWindow(view,
				activity.moveButton.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
		// A background is set so that, with outside touch and focus on, a touch outside or the
		// back key dismisses the popup.
		activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
		activity.popupWindow.setOutsideTouchable(true);
		activity.popupWindow.setFocusable(true);
		activity.popupWindow
				.showAsDropDown(activity.moveButton, 0, -yPos);
		activity.popupWindow.setOnDismissListener(new FolderPopupDismissListener(FolderPopupClickListener.this));
	}

	@Override
	public void onClick(View v) {
		if (activity.selectedImages.size() != 0) {
			showFolderPopup();
		}
	}
}

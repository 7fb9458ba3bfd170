package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup entry that closes the popup and then opens the camera.
 */
class PopupActionClickListener  implements View.OnClickListener {
	final V3CaseImagesActivity activity;
	 private final PopupWindow popupWindow;
	  PopupActionClickListener(V3CaseImagesActivity paramV3CaseImagesActivity, PopupWindow paramPopupWindow)
	  {
	    this.activity = paramV3CaseImagesActivity;
	    this.popupWindow = paramPopupWindow;
	  }
	@Override
	public void onClick(View paramView)
    {
      // Dismissed before the camera opens so the popup is not left on screen.
      this.popupWindow.dismiss();
      this.activity.openCamera();
    }
}

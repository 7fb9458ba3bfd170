/*
 * A popup entry that closes the popup and then opens the camera.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.PopupWindow;

class PopupActionClickListener  implements View.OnClickListener {
	final V3CaseImagesActivity activity;
	 private final PopupWindow popupWindow;
	  PopupActionClickListener(V3CaseImagesActivity activity, PopupWindow popupWindow)
	  {
	    this.activity = activity;
	    this.popupWindow = popupWindow;
	  }
	@Override
	public void onClick(View view)
    {
      // Closing first keeps the popup from staying open behind the camera screen.
      this.popupWindow.dismiss();
      this.activity.openCamera();
    }
}

/*
 * A popup entry that only closes the popup; the stored activity is not used by the click.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissClickListener2  implements View.OnClickListener
{
  private final PopupWindow popupWindow;
  
  PopupDismissClickListener2(V3CaseImagesActivity activity, PopupWindow popupWindow)
  {
    this.activity = activity;
    this.popupWindow = popupWindow;
  }
  final V3CaseImagesActivity activity;
@Override
public void onClick(View view)
  {
    this.popupWindow.dismiss();
  }
}

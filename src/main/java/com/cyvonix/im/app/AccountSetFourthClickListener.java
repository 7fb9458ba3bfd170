/*
 * Forwards any click on its view to the account settings activity, which shows the photo popup.
 */
package com.cyvonix.im.app;

import android.view.View;

 class AccountSetFourthClickListener implements View.OnClickListener {
  final AccountSetActivity_ activity;
  
  AccountSetFourthClickListener(AccountSetActivity_ activity) {
    this.activity = activity;
  }
  
  public void onClick(View view) {
    this.activity.showPhotoPopup();
  }
}

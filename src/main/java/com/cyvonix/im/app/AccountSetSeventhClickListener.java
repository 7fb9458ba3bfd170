/*
 * Forwards any click on its view to the account settings activity, which previews the avatar.
 */
package com.cyvonix.im.app;

import android.view.View;

class AccountSetSeventhClickListener implements View.OnClickListener {
  final AccountSetActivity_ activity;
  
  AccountSetSeventhClickListener(AccountSetActivity_ activity) {
    this.activity = activity;
  }
  
  public void onClick(View view) {
    this.activity.previewAvatar();
  }
}

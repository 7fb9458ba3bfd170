/*
 * Forwards any click on its view to the account settings activity's real-name editor.
 */
package com.cyvonix.im.app;

import android.view.View;

 class AccountSetThirdClickListener implements View.OnClickListener {
  final AccountSetActivity_ activity;
  
  AccountSetThirdClickListener(AccountSetActivity_ activity) {
    this.activity = activity;
  }
  
  public void onClick(View view) {
    this.activity.editRealName();
  }
}

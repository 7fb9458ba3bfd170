/*
 * Forwards any click on its view to the account settings activity's email editor.
 */
package com.cyvonix.im.app;

import android.view.View;

 class AccountSetFirstClickListener implements View.OnClickListener {
  final AccountSetActivity_ activity;
  
  AccountSetFirstClickListener(AccountSetActivity_ activity) {
    this.activity = activity;
  }
  
  public void onClick(View view) {
    this.activity.editEmail();
  }
}

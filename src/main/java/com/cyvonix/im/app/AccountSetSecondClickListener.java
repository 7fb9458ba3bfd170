/*
 * Forwards any click on its view to the account settings activity's address editor.
 */
package com.cyvonix.im.app;

import android.view.View;

 class AccountSetSecondClickListener implements View.OnClickListener {
  final AccountSetActivity_ activity;
  
  AccountSetSecondClickListener(AccountSetActivity_ activity) {
    this.activity = activity;
  }
  
  public void onClick(View view) {
    this.activity.editAddress();
  }
}

/*
 * Forwards any click on its view to the account settings activity, which saves the profile.
 */
package com.cyvonix.im.app;

import android.view.View;

class AccountSetSixthClickListener implements View.OnClickListener {
  final AccountSetActivity_ activity;
  
  AccountSetSixthClickListener(AccountSetActivity_ activity) {
    this.activity = activity;
  }
  
  public void onClick(View view) {
    this.activity.saveProfile();
  }
}

/*
 * Forwards any click on its view to the account settings activity's nickname editor.
 */
package com.cyvonix.im.app;

import android.view.View;

class AccountSetFifthClickListener implements View.OnClickListener {
  final AccountSetActivity_ activity;
  
  AccountSetFifthClickListener(AccountSetActivity_ activity) {
    this.activity = activity;
  }
  
  public void onClick(View view) {
    this.activity.editNickname();
  }
}

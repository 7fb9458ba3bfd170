package com.cyvonix.im.app.lecase;

import android.view.View;

import com.cyvonix.im.app.util.StringUtils;

/**
 * Adds the typed document text to the activity. Text that StringUtils.isEmpty rejects is not
 * added.
 */
class AddDocumentClickListener
  implements View.OnClickListener
{
  final AddDocumentActivity activity;
  
  AddDocumentClickListener(AddDocumentActivity paramAddDocumentActivity)
  {
    this.activity = paramAddDocumentActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    String localString = this.activity.stepNameInput.getText().toString();
    if (!StringUtils.isEmpty(localString)) {
      this.activity.saveDocument(localString);
    }
  }
}

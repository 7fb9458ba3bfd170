/*
 * Click handler that reads the activity's step name input and passes the text to saveDocument,
 * doing nothing when StringUtils reports it empty.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;

import com.cyvonix.im.app.util.StringUtils;

class AddDocumentClickListener
  implements View.OnClickListener
{
  final AddDocumentActivity activity;
  
  AddDocumentClickListener(AddDocumentActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    String content = this.activity.stepNameInput.getText().toString();
    if (!StringUtils.isEmpty(content)) {
      this.activity.saveDocument(content);
    }
  }
}

/*
 * Extends V3CaseTagsActivity by loading a string list of tags from the intent, binding the tag
 * group view and then running afterViews. Extras are read during onCreate before the parent's
 * onCreate, and the layout set afterwards fires the notifier callback that assigns tagGroup before
 * calling afterViews; setIntent rereads the tags.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.third.TagGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class V3CaseTagsActivity_
  extends V3CaseTagsActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
  
  private void initInjection(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    readTagsFromIntent();
  }
  
  private void readTagsFromIntent()
  {
    Bundle extras = getIntent().getExtras();
    // tags is replaced only when the key is present; a null extras bundle or a missing key keeps
    // whatever list the field already held.
    if ((extras != null) && (extras.containsKey("tags"))) {
      this.tags = extras.getStringArrayList("tags");
    }
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // tagGroup is assigned before afterViews so that method can use the view; it is null if the
    // layout lacks the id.
    this.tagGroup = ((TagGroup)hasViews.findViewById(R.id.tg_tags));
    afterViews();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
    initInjection(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_tags_edit_v3);
  }
  
  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    this.viewBinder.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.viewBinder.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.viewBinder.notifyViewChanged(this);
  }
  
  @Override
  public void setIntent(Intent newIntent)
  {
    super.setIntent(newIntent);
    readTagsFromIntent();
  }
}

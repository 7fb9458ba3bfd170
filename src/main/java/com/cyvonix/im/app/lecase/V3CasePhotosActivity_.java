/*
 * Extends V3CasePhotosActivity without reading extras or binding views; it only arranges for
 * afterViews to run once a layout has been set. onCreate registers with the private notifier
 * around the parent's onCreate, then sets the photo layout, which triggers onViewChanged.
 */
package com.cyvonix.im.app.lecase;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.cyvonix.im.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class V3CasePhotosActivity_
  extends V3CasePhotosActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
  
  private void initInjection(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    afterViews();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
    initInjection(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_case_photo_v3);
  }
  
  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Notifying after the parent call means afterViews runs against the new content, here and in
    // the two overloads below, each time a layout is set.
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
}

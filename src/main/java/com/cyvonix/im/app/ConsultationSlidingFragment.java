/*
 * Binds the views of the sliding consultation layout into the fields of ConsultationListFragment
 * through the androidannotations view-change notifier, then starts the list. onCreate installs
 * this object's notifier only while the superclass is created, and restores the previous one
 * afterwards. onCreateView inflates the layout when the superclass returns none. onViewCreated
 * fires the notifier, which calls onViewChanged to look up the views, attach the search and
 * float-button listeners and run initViews.
 */
package com.cyvonix.im.app;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonFloat;
import com.cyvonix.im.app.base.SwipeRefreshLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConsultationSlidingFragment extends ConsultationListFragment implements HasViews, OnViewChangedListener
{
  private View contentView;
  /**
   * This notifier belongs to this fragment, and onViewCreated uses it to call back onViewChanged.
   */
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
  private void bindInjector(Bundle savedInstanceState)
  {
    // Registers this object with whichever notifier is installed now; onCreate has just set that
    // to injector.
    OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
  }

  /**
   * Called when the view of this injected object is created
   * 
   * @param injectedView the view to inject to
   */
  @Override
  public void onViewChanged(final HasViews injectedView)
  {
    // Each lookup goes through the findViewById override below, so it reads from contentView.
    typeListView = (ListView) injectedView.findViewById(R.id.lv_drawer);
    questionListView = (ListView) injectedView.findViewById(R.id.lv_question);
    floatButton = (ButtonFloat) injectedView.findViewById(R.id.button_float);
    drawerLayout = (DrawerLayout) injectedView.findViewById(R.id.dl_consultation);
    typeNameView = (TextView) injectedView.findViewById(R.id.tv_question_type);
    searchButton = (ImageView) injectedView.findViewById(R.id.iv_search);
    refreshLayout = (SwipeRefreshLayout) injectedView.findViewById(R.id.srl_refresh);
    searchInput = (EditText) injectedView.findViewById(R.id.et_question_search);
    // A listener is attached only when the layout actually has that view.
    if(searchButton!=null) {
    	searchButton.setOnClickListener(new SearchClickListener(this));
    }
    if(floatButton!=null) {
    	floatButton.setOnClickListener(new PopupClickListener(this));
    }
    // initViews reads the fields set above, so it runs last.
    initViews();
  }

  /**
   * Called by the layout inflaters in the onCreateView method.
   * 
   * @param resource the ressource id of the view/widget
   * @return the view with the given id
   */
  @Override
  public View findViewById(final int resource)
  {
    // Returns null when there is no content view, such as before onCreateView or after
    // onDestroyView.
    return (contentView == null) ? null : contentView.findViewById(resource);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Swaps in this object's notifier so that the registration in bindInjector goes to it. The old
    // notifier is restored after the superclass call.
    OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
    bindInjector(savedInstanceState);

    super.onCreate(savedInstanceState);
    // call after onCreate
    OnViewChangedNotifier.replaceNotifier(previousInjector);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
        // The superclass view is used if it returns one; otherwise the sliding layout is inflated
        // without being attached to the container.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
    if(contentView==null) {
        contentView = inflater.inflate(R.layout.activity_consultation_with_sliding, container, false);
    }
    return contentView;
  }

  @Override
  public void onDestroyView()
  {

    // Cleared so that findViewById returns null until a new view is created.
    contentView = null;
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs once the view exists, so onViewChanged can find each child.
    injector.notifyViewChanged((HasViews) this);
  }

}

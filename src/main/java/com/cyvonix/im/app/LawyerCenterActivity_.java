/*
 * Extends LawyerListActivity by binding its view fields and the search button once the content
 * view is set, then calling initView. onCreate swaps in its own OnViewChangedNotifier, registers
 * this activity, reads extras and runs the parent's onCreate. It then restores the previous
 * notifier and sets the layout. Every setContentView overload notifies the private notifier, which
 * calls onViewChanged. setIntent reads the extras again.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cyvonix.im.app.base.CircleImageView;
import com.cyvonix.im.app.base.SwipeRefreshLayout;

/**
 * Subclass that reads the "office" extra into keyword and fills LawyerListActivity's view fields
 * from the layout.
 */
public final class LawyerCenterActivity_
    extends LawyerListActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration inside init_ go to onViewChangedNotifier_ rather than
        // whichever notifier was current; the previous one is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // keyword is read before super.onCreate, so the parent already sees it during its own
        // onCreate.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the notifier is restored, but the override calls onViewChangedNotifier_
        // directly, so onViewChanged still fires.
        setContentView(R.layout.activity_lawyer_center);
    }

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        readExtras_();
    }

    private void readExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // Without extras or without the key, keyword keeps its inherited value.
        if (extras_ != null) {
            if (extras_.containsKey("office")) {
                this.keyword = extras_.getString("office");
            }
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only keyword is refreshed here; views and listeners are not bound again.
        readExtras_();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        praiseText = ((TextView) hasViews.findViewById(R.id.tv_praise_number));
        headerImage = ((CircleImageView) hasViews.findViewById(R.id.civ_header));
        nameText = ((TextView) hasViews.findViewById(R.id.tv_lawyer_name));
        searchEdit = ((EditText) hasViews.findViewById(R.id.et_lawyer_search));
        caseCountText = ((TextView) hasViews.findViewById(R.id.tv_case_number));
        ratingBar = ((RatingBar) hasViews.findViewById(R.id.rb_stars));
        officeImage = ((ImageView) hasViews.findViewById(R.id.iv_consultation));
        expertiseText = ((TextView) hasViews.findViewById(R.id.tv_expertise));
        refreshLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.srl_refresh));
        // All ten fields are assigned before initView runs below, so initView can rely on them.
        listView = ((ListView) hasViews.findViewById(R.id.lv_lawyers));
        {
            View view = hasViews.findViewById(R.id.iv_search);
            // A layout without iv_search simply gets no search click handler.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        LawyerCenterActivity_.this.search();
                    }

                }
                );
            }
        }
        // Runs on every setContentView call, so setting content again reruns initView.
        initView();
    }

}

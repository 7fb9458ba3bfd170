/*
 * Extends LawyerProfileActivity by filling its intent-extra and view fields. Before the parent's
 * onCreate runs, submitProfile copies the "lastYear", "user", "defeat", "lawyer", "thisYear" and
 * "total" extras into fields. It copies them again whenever setIntent replaces the intent. Once
 * the layout is set, onViewChanged binds ten views, attaches five click listeners and calls
 * initViews.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonix.im.lkxle.bean.Lawyer;
import com.cyvonix.im.lkxle.bean.User;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterInfoActivity_
    extends LawyerProfileActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance, so the setContentView overrides keep notifying this activity after
     * the previous notifier is restored.
     */
    private final OnViewChangedNotifier viewHelper_ = new OnViewChangedNotifier();

    private void initInjector(Bundle savedInstanceState_) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so the case counts, user and lawyer are set before the
        // parent's onCreate.
        submitProfile();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // When the intent is replaced, the extras are read again; keys missing from the new intent
        // leave their fields unchanged.
        submitProfile();
    }

    /**
     * Each key is checked on its own, so an intent with only "user" and "total" sets user and
     * caseTotal and leaves the other four fields as they were.
     */
    private void submitProfile() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("lastYear")) {
                // Bundle.getInt gives 0 if the stored value is not an int.
                caseLastYear = extras_.getInt("lastYear");
            }
            if (extras_.containsKey("user")) {
                // The cast throws ClassCastException if the extra is some other Serializable type.
                user = ((User) extras_.getSerializable("user"));
            }
            if (extras_.containsKey("defeat")) {
                caseDefeatOther = extras_.getInt("defeat");
            }
            if (extras_.containsKey("lawyer")) {
                lawyer = ((Lawyer) extras_.getSerializable("lawyer"));
            }
            if (extras_.containsKey("thisYear")) {
                caseThisYear = extras_.getInt("thisYear");
            }
            if (extras_.containsKey("total")) {
                caseTotal = extras_.getInt("total");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field takes the view of the id beside it; for example, the R.id.tv_case_statistics
        // view is bound to caseTotalView.
        caseThisYearView = ((TextView) hasViews.findViewById(R.id.tv_case_this_year));
        cardBackView = ((ImageView) hasViews.findViewById(R.id.iv_upload_license_last));
        rootLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_main));
        caseTotalView = ((TextView) hasViews.findViewById(R.id.tv_case_statistics));
        avatarView = ((ImageView) hasViews.findViewById(R.id.iv_portrait));
        nameInput = ((EditText) hasViews.findViewById(R.id.et_nick_name));
        cardFrontView = ((ImageView) hasViews.findViewById(R.id.iv_upload_license));
        caseLastYearView = ((TextView) hasViews.findViewById(R.id.tv_case_last_year));
        caseDefeatOtherView = ((TextView) hasViews.findViewById(R.id.tv_case_defeat_other));
        welcomeView = ((TextView) hasViews.findViewById(R.id.tv_welcome));
        {
            // btn_submit and btn_cancel get listeners but no field; each lookup is skipped if the
            // layout lacks the id.
            View view = hasViews.findViewById(R.id.btn_submit);
            if (view!= null) {
                view.setOnClickListener(new RegisterInfoSubmitClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.iv_portrait);
            if (view!= null) {
                view.setOnClickListener(new RegisterInfoAvatarClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.iv_upload_license);
            if (view!= null) {
                view.setOnClickListener(new RegisterInfoCardFrontClickListener(this));
            }
        }
        {
            // iv_upload_license_last is both cardBackView and the view that gets the card-back
            // listener.
            View view = hasViews.findViewById(R.id.iv_upload_license_last);
            if (view!= null) {
                view.setOnClickListener(new RegisterInfoCardBackClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.btn_cancel);
            if (view!= null) {
                view.setOnClickListener(new RegisterInfoCancelClickListener(this));
            }
        }
        // Runs after all fields and listeners are set, so initViews can use the views and the
        // extras read earlier.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initInjector registers this activity and reads the extras while viewHelper_ is the
        // current notifier; the previous notifier is restored after the parent's onCreate.
        OnViewChangedNotifier previous_ = OnViewChangedNotifier.replaceNotifier(viewHelper_);
        initInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous_);
        setContentView(R.layout.activity_register_info);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper_.notifyViewChanged(this);
    }

}

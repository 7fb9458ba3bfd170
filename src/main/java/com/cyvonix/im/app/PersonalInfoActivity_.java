/*
 * Extends PersonalInfoBase by binding its view fields and click listeners once a layout is set.
 * onCreate swaps in this instance's notifier, registers itself, runs the parent onCreate and
 * restores the previous notifier. It then sets activity_personal_info. Every setContentView
 * overload fires onViewChanged, which looks up each view, attaches the three listeners and finally
 * calls initView.
 */
package com.cyvonix.im.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PersonalInfoActivity_
    extends PersonalInfoBase
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance, so the setContentView overrides keep notifying this activity after
     * onCreate has restored the previous notifier.
     */
    private final OnViewChangedNotifier viewHelper_ = new OnViewChangedNotifier();

    private void initInjector(Bundle savedInstanceState_) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field takes the view of the id written beside it. R.id.ll_portrait is also the view
        // that gets SaveClickListener below, and R.id.iv_portrait is both avatarView and the view
        // that gets BackClickListener.
        logoutRow = ((LinearLayout) hasViews.findViewById(R.id.ll_portrait));
        nicknameView = ((TextView) hasViews.findViewById(R.id.tv_nickname));
        arrowView = ((ImageView) hasViews.findViewById(R.id.iv_luxim_qrcode));
        nicknameRow = ((LinearLayout) hasViews.findViewById(R.id.ll_nickname));
        avatarRow = ((LinearLayout) hasViews.findViewById(R.id.ll_main));
        avatarView = ((ImageView) hasViews.findViewById(R.id.iv_portrait));
        realNameView = ((TextView) hasViews.findViewById(R.id.tv_luxim_number));
        {
            View view = hasViews.findViewById(R.id.iv_portrait);
            // If the layout lacks this id, the listener is skipped instead of throwing.
            if (view!= null) {
                view.setOnClickListener(new BackClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.ll_nickname);
            if (view!= null) {
                view.setOnClickListener(new NicknameClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.ll_portrait);
            if (view!= null) {
                view.setOnClickListener(new SaveClickListener(this));
            }
        }
        // Runs after all fields and listeners are in place, so initView can use any of them.
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in initInjector goes to viewHelper_ because it is the current notifier
        // until replaceNotifier restores the previous one.
        OnViewChangedNotifier previous_ = OnViewChangedNotifier.replaceNotifier(viewHelper_);
        initInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous_);
        // Comes after the notifier is restored; viewHelper_ still fires because the setContentView
        // overrides call it directly.
        setContentView(R.layout.activity_personal_info);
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

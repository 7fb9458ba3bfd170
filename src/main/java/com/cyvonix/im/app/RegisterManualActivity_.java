/*
 * Extends LawyerInfoActivity by binding its four input fields and the submit listener once a
 * layout is set. onCreate swaps in this instance's notifier, registers itself, runs the parent
 * onCreate, restores the previous notifier and sets activity_register_manual. Every setContentView
 * overload fires onViewChanged, which binds the inputs, attaches RegisterManualClickListener to
 * btn_submit and then calls injectComponent.
 */
package com.cyvonix.im.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterManualActivity_
    extends LawyerInfoActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance, so the setContentView overrides still reach this activity after
     * onCreate restores the previous notifier.
     */
    private final OnViewChangedNotifier viewHelper_ = new OnViewChangedNotifier();

    private void initInjector(Bundle savedInstanceState_) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        nameEdit = ((EditText) hasViews.findViewById(R.id.et_name));
        cardNoEdit = ((EditText) hasViews.findViewById(R.id.et_card_no));
        officeEdit = ((EditText) hasViews.findViewById(R.id.et_office));
        addressEdit = ((EditText) hasViews.findViewById(R.id.et_office_address));
        {
            // The submit button gets a listener but no field; the lookup is skipped if the layout
            // lacks the id.
            View view = hasViews.findViewById(R.id.btn_submit);
            if (view!= null) {
                view.setOnClickListener(new RegisterManualClickListener(this));
            }
        }
        // Runs only after all four inputs are bound.
        injectComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initInjector registers this activity with viewHelper_ while it is the current notifier;
        // the previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previous_ = OnViewChangedNotifier.replaceNotifier(viewHelper_);
        initInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous_);
        setContentView(R.layout.activity_register_manual);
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

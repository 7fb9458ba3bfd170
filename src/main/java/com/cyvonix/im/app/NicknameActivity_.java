/*
 * Extends EditNicknameActivity by filling its intent-extra and view fields. onCreate installs its
 * own notifier, registers itself and reads the "nickname" extra. It then runs the parent onCreate,
 * restores the previous notifier and sets the layout. Every setContentView overload fires
 * onViewChanged, which binds nicknameInput and then calls initViews.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NicknameActivity_
    extends EditNicknameActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Belongs to this instance, so notifyViewChanged still reaches this activity after the global
     * notifier has been restored.
     */
    private final OnViewChangedNotifier viewHelper_ = new OnViewChangedNotifier();

    private void initInjector(Bundle savedInstanceState_) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so nickname is already set when the parent's onCreate runs.
        submitNickname();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reads the extras again whenever the intent is replaced; if the new intent lacks the key,
        // nickname keeps its old value.
        submitNickname();
    }

    private void submitNickname() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("nickname")) {
                nickname = extras_.getString("nickname");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        nicknameInput = ((EditText) hasViews.findViewById(R.id.et_nickname));
        // Called only after nicknameInput has been assigned, so initViews can use the field.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While viewHelper_ is the current notifier, the registration in initInjector goes to it;
        // the previous notifier is put back right after super.onCreate.
        OnViewChangedNotifier previous_ = OnViewChangedNotifier.replaceNotifier(viewHelper_);
        initInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous_);
        setContentView(R.layout.activity_nickname);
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

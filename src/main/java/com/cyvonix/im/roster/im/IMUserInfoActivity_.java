/*
 * Prepares UserDetailActivity to show one user. onCreate makes this activity's
 * OnViewChangedNotifier current, registers on it and reads the "userInfo" extra into user, then
 * restores the prior notifier and loads the layout. Loading the layout fires onViewChanged. That
 * method binds the profile views, attaches the delete, add and chat listeners to whichever buttons
 * exist, and finally calls init. setIntent re-reads the extra, so user follows a replaced intent.
 */
package com.cyvonix.im.roster.im;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.CircleImageView;
import com.cyvonix.im.lkxle.bean.User;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("NewApi")
public final class IMUserInfoActivity_ extends UserDetailActivity
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        setContentView(R.layout.im_userinfo);
    }

    private void inject(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras();
    }

    // Reads the user passed in the intent extras.
    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        // When the extra is absent, user is left unchanged rather than cleared.
        if (extras != null && extras.containsKey("userInfo")) {
            user = (User) extras.getSerializable("userInfo");
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies after the superclass call, so onViewChanged sees
        // the newly set content.
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        addButton = ((Button) hasViews.findViewById(R.id.btn_add_to_contact));
        portrait = ((CircleImageView) hasViews.findViewById(R.id.iv_portrait));
        chatButton = ((Button) hasViews.findViewById(R.id.btn_send_message));
        deleteButton = ((Button) hasViews.findViewById(R.id.btn_del_contact));
        userNameView = ((TextView) hasViews.findViewById(R.id.tv_nickname));
        phoneView = ((TextView) hasViews.findViewById(R.id.tv_luxim_number));
        blankView = ((TextView) hasViews.findViewById(R.id.tv_area));
        trueNameView = ((TextView) hasViews.findViewById(R.id.tv_username));
        // Each button is null-checked because the layout may not contain it; an absent button
        // simply gets no listener.
        if (deleteButton != null) {
            deleteButton.setOnClickListener(new DeleteButtonListener(this));
        }
        if (addButton != null) {
            addButton.setOnClickListener(new AddButtonListener(this));
        }
        if (chatButton!= null) {
            chatButton.setOnClickListener(new ChatButtonListener(this));
        }
        // init runs only after all views and listeners are set; any view missing from the layout
        // is null at that point.
        init();
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        injectExtras();
    }

}

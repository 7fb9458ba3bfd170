/*
 * Extends ProfileActivity with view binding and click wiring for the account settings screen.
 * onCreate swaps in this activity's notifier so init_ registers it as listener, runs the parent
 * onCreate, restores the previous notifier, and then sets the layout. Any setContentView overload
 * then fires onViewChanged, which fills the inherited view fields, attaches click handlers to the
 * edit rows, save button and avatar, and calls loadProfile. uploadAvatar is rerouted so the parent
 * upload runs on a background thread.
 */
package com.cyvonix.im.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountSetActivity_ extends ProfileActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier returned here is put back after super.onCreate, so only the registration
        // done in init_ goes to this activity's notifier.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after the notifier is restored, so onViewChanged runs only once the parent onCreate
        // has finished.
        setContentView(R.layout.activity_setting_account);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Runs again whenever any setContentView overload is called, so each call rebinds the fields,
     * reattaches every listener and calls loadProfile again.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        realNameView = (TextView) hasViews.findViewById(R.id.true_name);
        avatarView = (ImageView) hasViews.findViewById(R.id.local_header_img);
        emailView = (TextView) hasViews.findViewById(R.id.tv_email);
        // The address, email and header rows are held only in locals, because they are needed just
        // to attach click listeners.
        LinearLayout addressLayout = (LinearLayout) hasViews.findViewById(R.id.chang_address);
        LinearLayout emailLayout = (LinearLayout) hasViews.findViewById(R.id.change_email);
        nicknameView = (TextView) hasViews.findViewById(R.id.nickname);
        LinearLayout headerLayout = (LinearLayout) hasViews.findViewById(R.id.chang_header);
        saveButton = (Button) hasViews.findViewById(R.id.save_info);
        realNameLayout = (LinearLayout) hasViews.findViewById(R.id.chang_true_name);
        nicknameLayout = (LinearLayout) hasViews.findViewById(R.id.chang_nickname);
        addressView = (TextView) hasViews.findViewById(R.id.address);
        // Each listener is attached only when the layout contains that id; a missing view leaves
        // its action unwired instead of throwing.
        if (emailLayout != null) {
            emailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountSetActivity_.this.editEmail();
                }
            });
        }
        if (addressLayout != null) {
            addressLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountSetActivity_.this.editAddress();
                }
            });
        }
        if (realNameLayout != null) {
            realNameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountSetActivity_.this.editRealName();
                }
            });
        }
        if (headerLayout != null) {
            headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountSetActivity_.this.showPhotoPopup();
                }
            });
        }
        if (nicknameLayout != null) {
            nicknameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountSetActivity_.this.editNickname();
                }
            });
        }
        if (saveButton != null) {
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountSetActivity_.this.saveProfile();
                }
            });
        }
        // Tapping the avatar image previews it, while tapping the surrounding header row opens the
        // photo popup.
        if (avatarView != null) {
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountSetActivity_.this.previewAvatar();
                }
            });
        }
        // Called after every view field is assigned, so the fields it may use are already bound.
        loadProfile();
    }

    @Override
    public void uploadAvatar() {
        // The call returns at once and the parent upload runs on BackgroundExecutor's thread pool
        // with zero delay, so callers cannot assume it has finished.
        BackgroundExecutor.execute(
                new BackgroundExecutor.Task("", 0, "") {
                    @Override
                    public void execute() {
                        // Qualified super calls ProfileActivity's uploadAvatar; a plain call would
                        // re-enter this override and queue tasks forever.
                        AccountSetActivity_.super.uploadAvatar();
                    }
                }
        );
    }
}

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
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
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

    @Override
    public void onViewChanged(HasViews hasViews) {
        trueNameText = (TextView) hasViews.findViewById(R.id.true_name);
        headerImage = (ImageView) hasViews.findViewById(R.id.local_header_img);
        emailText = (TextView) hasViews.findViewById(R.id.tv_email);
        addressLayout = (LinearLayout) hasViews.findViewById(R.id.chang_address);
        emailLayout = (LinearLayout) hasViews.findViewById(R.id.change_email);
        nicknameText = (TextView) hasViews.findViewById(R.id.nickname);
        headerLayout = (LinearLayout) hasViews.findViewById(R.id.chang_header);
        saveButton = (Button) hasViews.findViewById(R.id.save_info);
        trueNameLayout = (LinearLayout) hasViews.findViewById(R.id.chang_true_name);
        nicknameLayout2 = (LinearLayout) hasViews.findViewById(R.id.chang_nickname);
        addressText = (TextView) hasViews.findViewById(R.id.address);
        if (emailLayout != null) {
            emailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountSetActivity_.this.changeEmail();
                }
            });
        }
        if (addressLayout != null) {
            addressLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountSetActivity_.this.changeAddress();
                }
            });
        }
        if (trueNameLayout != null) {
            trueNameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountSetActivity_.this.changeTrueName();
                }
            });
        }
        if (headerLayout != null) {
            headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountSetActivity_.this.changeHeader();
                }
            });
        }
        if (nicknameLayout2 != null) {
            nicknameLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountSetActivity_.this.changeNickname();
                }
            });
        }
        if (saveButton != null) {
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountSetActivity_.this.saveAccount();
                }
            });
        }
        if (headerImage != null) {
            headerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountSetActivity_.this.showHeaderImage();
                }
            });
        }
        loadProfile();
    }

    @Override
    public void uploadAvatar() {
        BackgroundExecutor.execute(
                new BackgroundExecutor.Task("", 0, "") {
                    @Override
                    public void execute() {
                        AccountSetActivity_.super.uploadAvatar();
                    }
                }
        );
    }
}

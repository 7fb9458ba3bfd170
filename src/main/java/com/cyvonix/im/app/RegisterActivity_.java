/*
 * Extends RegisterActivity by binding its views and click listeners and by moving register onto a
 * background thread. onCreate swaps in this instance's notifier, registers itself, runs the parent
 * onCreate, restores the previous notifier and sets activity_register. Every setContentView
 * overload fires onViewChanged. That method looks up the eight views, attaches the submit,
 * agreement and get-code listeners and then calls initComponents.
 */
package com.cyvonix.im.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterActivity_
    extends RegisterActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance, so the setContentView overrides keep notifying this activity once
     * the previous notifier is back.
     */
    private final OnViewChangedNotifier viewHelper_ = new OnViewChangedNotifier();

    private void initInjector(Bundle savedInstanceState_) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * 在后台线程中执行父类的注册逻辑
     */
    @Override
    public void register(final String first, final String second, final String third) {
        // A task with zero delay, handed to BackgroundExecutor, so this method returns at once and
        // the parent's register runs off the main thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                // Calls RegisterActivity's own register with the same three arguments; calling
                // this.register here would queue the task again instead.
                RegisterActivity_.super.register(first, second, third);
            }
        });
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field takes the view of the id beside it; R.id.iv_portrait is bound to logoView.
        agreementView = ((TextView) hasViews.findViewById(R.id.tv_service_agreement));
        btnRegister = ((Button) hasViews.findViewById(R.id.btn_register));
        logoView = ((ImageView) hasViews.findViewById(R.id.iv_portrait));
        passwordInput = ((EditText) hasViews.findViewById(R.id.et_password));
        btnGetCode = ((Button) hasViews.findViewById(R.id.btn_get_vcode));
        phoneInput = ((EditText) hasViews.findViewById(R.id.et_phone));
        confirmPasswordInput = ((EditText) hasViews.findViewById(R.id.et_confirm));
        codeInput = ((EditText) hasViews.findViewById(R.id.et_verification_code));
        {
            // The register, agreement and get-code views are looked up a second time for
            // listeners, and each is skipped if the layout lacks its id.
            View view = hasViews.findViewById(R.id.btn_register);
            if (view!= null) {
                view.setOnClickListener(new SubmitClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.tv_service_agreement);
            if (view!= null) {
                view.setOnClickListener(new AgreementClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.btn_get_vcode);
            if (view!= null) {
                view.setOnClickListener(new GetCodeClickListener(this));
            }
        }
        // Runs only after every field and listener is set, so initComponents can use them.
        initComponents();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initInjector registers this activity with viewHelper_ while it is the current notifier;
        // the previous notifier is restored after the parent's onCreate.
        OnViewChangedNotifier previous_ = OnViewChangedNotifier.replaceNotifier(viewHelper_);
        initInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous_);
        setContentView(R.layout.activity_register);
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

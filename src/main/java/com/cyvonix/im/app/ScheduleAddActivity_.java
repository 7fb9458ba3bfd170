/*
 * Extends ScheduleAddActivity by filling its intent-extra and view fields. Before the parent's
 * onCreate runs, submitNewSchedule copies the "time" and "BSchedule" extras into remindTime and
 * schedule, and it does so again whenever setIntent replaces the intent. Once
 * activity_schedule_add is set, onViewChanged binds five views, attaches AddActivityClickListener
 * to tv_set_time and calls initViews.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvonix.im.lkxle.bean.BSchedule;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.Date;

public final class ScheduleAddActivity_
    extends ScheduleAddActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance, so the setContentView overrides keep notifying this activity after
     * the previous notifier is restored.
     */
    private final OnViewChangedNotifier viewHelper_ = new OnViewChangedNotifier();

    private void initInjector(Bundle savedInstanceState_) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so remindTime and schedule are set before the parent's
        // onCreate.
        submitNewSchedule();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras on a new intent; keys missing from it leave remindTime or schedule
        // as they were.
        submitNewSchedule();
    }

    /**
     * Each key is read on its own, so an intent carrying only "time" sets remindTime and leaves
     * schedule unchanged.
     */
    private void submitNewSchedule() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("time")) {
                // The cast throws ClassCastException if the "time" extra is not a Date; the
                // BSchedule cast below works the same way.
                remindTime = ((Date) extras_.getSerializable("time"));
            }
            if (extras_.containsKey("BSchedule")) {
                schedule = ((BSchedule) extras_.getSerializable("BSchedule"));
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field takes the view of the id beside it, so the ids in activity_schedule_add must
        // match these types.
        levelSpinner = ((Spinner) hasViews.findViewById(R.id.sp_remind_level));
        contentEdit = ((EditText) hasViews.findViewById(R.id.et_remind_content));
        timeView = ((TextView) hasViews.findViewById(R.id.tv_remind_time));
        remindCheckBox = ((CheckBox) hasViews.findViewById(R.id.cb_remind_need));
        levelIcon = ((ImageView) hasViews.findViewById(R.id.iv_remind_level));
        {
            // tv_set_time gets a listener but no field; the lookup is skipped if the layout lacks
            // it.
            View view = hasViews.findViewById(R.id.tv_set_time);
            if (view!= null) {
                view.setOnClickListener(new AddActivityClickListener(this));
            }
        }
        // Runs after the views are bound and after the extras were read in onCreate, so initViews
        // can use both.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initInjector registers this activity and reads the extras while viewHelper_ is the
        // current notifier; the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previous_ = OnViewChangedNotifier.replaceNotifier(viewHelper_);
        initInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous_);
        setContentView(R.layout.activity_schedule_add);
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

/*
 * Subclass of ScheduleAlarmActivity that fills its fields through the AndroidAnnotations
 * view-change notifier. onCreate installs this activity's own notifier, registers itself as
 * listener and reads the "schedule" extra, then restores the previous notifier before setting the
 * layout. Every setContentView overload fires notifyViewChanged, which runs onViewChanged to look
 * up the views, attach the two button listeners and call initAlarmView. setIntent rereads the
 * extra so a newer intent replaces schedule.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvonix.im.lkxle.bean.BSchedule;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ScheduleAlarmActivity_ extends ScheduleAlarmActivity implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        onAlarmHook();
    }

    // reads the schedule passed with the intent extras
    private void onAlarmHook() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("schedule")) {
            schedule = (BSchedule) extras.getSerializable("schedule");
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        levelIcon = (ImageView) hasViews.findViewById(R.id.iv_remind_level);
        timeView = (TextView) hasViews.findViewById(R.id.tv_remind_time);
        contentView = (TextView) hasViews.findViewById(R.id.tv_remind_message);
        View iKnowButton = hasViews.findViewById(R.id.btn_remind_i_know);
        // Either button may be absent from the layout; a null lookup just leaves that button
        // without a listener.
        if (iKnowButton != null) {
            iKnowButton.setOnClickListener(new AlarmSnoozeClickListener(this));
        }
        View completeButton = hasViews.findViewById(R.id.btn_remind_complete);
        if (completeButton != null) {
            completeButton.setOnClickListener(new AlarmConfirmClickListener(this));
        }
        initAlarmView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injector is swapped in before initInjection so the static registration lands on this
        // activity's notifier, and the previous one is put back after super.onCreate so other
        // components keep theirs.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Runs after the notifier is restored, but the overrides below notify through the injector
        // field, so onViewChanged still fires once the layout is inflated.
        setContentView(R.layout.activity_schedule_alarm);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Keeps schedule in step with the newest intent; if the new extras lack the "schedule"
        // key, the old value stays.
        onAlarmHook();
    }

}

/*
 * Binds the category grid into CaseTypeActivity and sets it up each time content is set. During
 * super.onCreate, this class's own notifier is the active one, so initInjection registers the
 * activity with it; the previous notifier is restored afterwards. Every setContentView overload
 * then fires viewHelper, which calls onViewChanged to look up gridView and run setupGrid.
 */
package com.cyvonix.im.app.lecase;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.cyvonix.im.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CaseCategoryActivity_
    extends CaseTypeActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews provider) {
        gridView = ((GridView) provider.findViewById(R.id.gv_case_category));
        // Runs on every setContentView call, not just once, so setupGrid must tolerate being
        // called more than once.
        setupGrid();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was active before. It is put back below so the
        // registration made in initInjection lands only on viewHelper.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // Called after the notifier is restored, yet it still reaches onViewChanged, because the
        // override below notifies viewHelper directly. Before this line gridView is still null.
        setContentView(R.layout.activity_case_category);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged(this);
    }

}

/*
 * Binds the add-contact screen's views and click handlers onto AddRosterBaseActivity through the
 * AndroidAnnotations OnViewChangedNotifier. onCreate registers this activity as a listener on its
 * own notifier and then loads the layout. Each setContentView overload fires the notifier, which
 * calls onViewChanged to look up the views, attach listeners and run setupHeader.
 */
package com.cyvonix.im.roster.im;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvonix.im.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IMAddRosterActivity_ extends AddRosterBaseActivity
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is made current while inject registers the listener, so the
        // registration lands on it; the previous notifier is put back once super.onCreate returns.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        setContentView(R.layout.im_add_roster);
    }

    private void inject(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
        phoneInput = ((EditText) hasViews.findViewById(R.id.et_luxim_phone));
        searchIcon = ((ImageView) hasViews.findViewById(R.id.iv_search));
        myIdText = ((TextView) hasViews.findViewById(R.id.tv_my_luximid));
        View view_ll_barcode = hasViews.findViewById(R.id.ll_barcode);
        // A view missing from the layout yields null, and then no listener is attached.
        if (view_ll_barcode != null) {
            view_ll_barcode.setOnClickListener(new AddRosterClickListener(this));
        }
        View view_ll_scan = hasViews.findViewById(R.id.ll_scan);
        if (view_ll_scan != null) {
            view_ll_scan.setOnClickListener(new ScanClickListener(this));
        }
        // Runs last because it writes to myIdText and searchIcon, which are only assigned just
        // above.
        setupHeader();
    }
}

/*
 * Binds the case list screen's views into CaseListFragment. onCreateView uses the superclass's
 * view, or inflates activity_case_list_v3 when that is null, and keeps it in rootView.
 * findViewById searches that view. After onViewCreated, viewHelper calls onViewChanged, which
 * looks up the list, add button, empty view and swipe layout, binds the add click and then runs
 * initView. onDestroyView drops rootView, so lookups after that return null.
 */
package com.cyvonix.im.app.lecase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.gc.materialdesign.views.ButtonFloat;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.SwipeRefreshLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CaseMainFragmentV3_
    extends CaseListFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews provider) {
        listView = ((ListView) provider.findViewById(R.id.lv_case_v3));
        addButton = ((ButtonFloat) provider.findViewById(R.id.btn_add));
        emptyView = ((LinearLayout) provider.findViewById(R.id.ll_case_mask));
        swipeRefreshLayout = ((SwipeRefreshLayout) provider.findViewById(R.id.srl_refresh));
        // The button is wired only when the layout contains it.
        if (addButton!= null) {
            addButton.setOnClickListener(new CaseMainClickListener(this));
        }
        // Runs after all four fields are assigned, so initView can use them; any of them may still
        // be null if the layout lacks the id.
        initView();
    }

    @Override
    public View findViewById(int id) {
        // Searches only this fragment's own view, giving null before onCreateView and after
        // onDestroyView.
        return ((rootView == null)?null:rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment registers with viewHelper during super.onCreate, and the previous notifier
        // is restored right after.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflation with attachToRoot false leaves adding the view to container to the fragment
        // manager.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_case_list_v3, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the destroyed view is not used by later lookups.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the view exists, which is the point where the view fields can be found.
        viewHelper.notifyViewChanged(this);
    }

}

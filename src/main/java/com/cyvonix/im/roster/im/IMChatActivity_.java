/*
 * Fills IMChatActivity with its chat partner and views. During onCreate this activity's own
 * OnViewChangedNotifier is made current, the activity registers on it, and the "rosterHolder"
 * extra is read into roster. Loading the layout then fires onViewChanged, which binds the views,
 * wires the more-options and send buttons and calls initViews. setIntent re-reads the extra, so a
 * replaced intent updates roster.
 */
package com.cyvonix.im.roster.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.SwipeRefreshLayout;
import com.cyvonix.im.lkxle.im.holder.RosterHolder;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IMChatActivity_ extends IMChatActivity
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier makes the registration inside inject attach here;
        // restoring the previous one after super.onCreate leaves the current notifier as it was.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        // The layout is set after the notifier is restored; setContentView still notifies this
        // activity's own injector field, so onViewChanged runs.
        setContentView(R.layout.im_chat_activity);
    }

    private void inject(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras();
    }

    // Reads the chat partner passed in the intent extras.
    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        // Without extras or without the key, roster keeps its earlier value, so an intent lacking
        // the key does not clear a previous partner.
        if (extras != null && extras.containsKey("rosterHolder")) {
            roster = (RosterHolder) extras.getSerializable("rosterHolder");
        }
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5 the platform does not call onBackPressed, so a first, non-repeated
        // BACK press is routed there by hand; the key event still goes on to super either way.
        if ((SdkVersionHelper.getSdkInt() < 5)
                && ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0))) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        statusText = ((TextView) hasViews.findViewById(R.id.tv_friend_statue));
        sendButton = ((Button) hasViews.findViewById(R.id.btn_send_message));
        titleView = ((TextView) hasViews.findViewById(R.id.tvTest));
        addFriendButton = ((TextView) hasViews.findViewById(R.id.tv_click));
        listView = ((ListView) hasViews.findViewById(R.id.lv_chat));
        swipeRefresh = ((SwipeRefreshLayout) hasViews.findViewById(R.id.srlr));
        rootView = ((LinearLayout) hasViews.findViewById(R.id.ll_main));
        addFriendLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_friend_check));
        inputField = ((EditText) hasViews.findViewById(R.id.et_message));
        View view_ib_more = hasViews.findViewById(R.id.ib_more);
        if (view_ib_more != null) {
            view_ib_more.setOnClickListener(new PopupClickListener(this));
        }
        if (sendButton!= null) {
            sendButton.setOnClickListener(new SendClickListener(this));
        }
        // Called after every field above is assigned, so initViews can use them.
        initViews();
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        injectExtras();
    }

}

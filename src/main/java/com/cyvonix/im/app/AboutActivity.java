/*
 * Shows the about-us screen: setupViews sets the title, registers the activity with
 * LuximApplication, and hands the button's clicks to CallPhoneClickListener2.
 */
package com.cyvonix.im.app;

import android.widget.Button;

import com.cyvonix.im.app.base.BaseActivity;

/**
 * 关于我们
 * 
 */
public class AboutActivity extends BaseActivity {
    Button aboutButton;

    void setupViews(){
		setTitle(getString(R.string.about_us));
        LuximApplication.getInstance().addActivity(this);
        aboutButton.setOnClickListener(new CallPhoneClickListener2(this));
    }

}

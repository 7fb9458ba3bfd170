/*
 * Account security screen: it loads the layout and title, shows the stored account name in a
 * label, and opens the change-password flow when its row is tapped; the activity is then added to
 * the application's activity stack.
 */
package com.cyvonix.im.app;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonix.im.app.base.TitleActivity;

public class AccountSafeActivity extends TitleActivity {
	
	Context context = this;

	private TextView accountText;
	private LinearLayout updatePwdLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_safe);
		setTitleText("安全中心");
		// Must follow setContentView, since findViewById returns null before a layout is set and
		// the setText in bindViews would then fail.
		bindViews();
		setListeners();
		LuximApplication.getInstance().addActivity(this); // 添加Activity到堆栈

	}	

	private void bindViews() {
		accountText = (TextView) findViewById(R.id.tv_account);
		updatePwdLayout = (LinearLayout) findViewById(R.id.ll_update_pwd);
		accountText.setText(imHelper.getAccount().get());
	}
	
	private void setListeners() {
		updatePwdLayout.setOnClickListener(new ChangePwdClickListener(this));
	}
	
}

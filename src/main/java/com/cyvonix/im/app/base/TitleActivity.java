/*
 * Wraps every subclass layout inside a shared title-bar layout. Both setContentView overloads go
 * through setContentWithTitle, which installs base_title_layout, adds the content view into its
 * title_content container, and then binds the title-bar views to the public fields. Subclasses
 * must call setContentView before they touch those fields or setTitleText, because the fields stay
 * null until then.
 */
package com.cyvonix.im.app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cyvonix.im.app.R;

/**
 * 带标题栏的Activity：标题栏（返回、标题、右侧按钮）放在子类布局的上方。
 * 右侧的按钮默认隐藏，由子类按需显示。
 */
public class TitleActivity extends BaseActivity {

	public TextView titleText;
	public View backButton;
	public Button rightButton;
	public Button saveButton;
	public TextView moreButton;
	public View actionButton;

	@Override
	public void setContentView(int layoutResID) {
		// The layout is inflated with a null root, so its root's own layout params are dropped,
		// and the MATCH_PARENT params added in setContentWithTitle take their place.
		setContentWithTitle(LayoutInflater.from(this).inflate(layoutResID, null));
	}

	@Override
	public void setContentView(View view) {
		setContentWithTitle(view);
	}

	/**
	 * 标题栏布局里放入内容，再取标题栏的控件
	 */
	private void setContentWithTitle(View view) {
		super.setContentView(R.layout.base_title_layout);
		((ViewGroup) findViewById(R.id.title_content)).addView(view,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		titleText = (TextView) findViewById(R.id.title_bar_text);
		backButton = findViewById(R.id.title_bar_back);
		rightButton = (Button) findViewById(R.id.title_bar_right);
		saveButton = (Button) findViewById(R.id.title_bar_save);
		moreButton = (TextView) findViewById(R.id.title_bar_more);
		actionButton = findViewById(R.id.title_bar_action);
		backButton.setOnClickListener(new BackClickListener(this));
	}

	public void setTitleText(String text) {
		titleText.setText(text);
	}
}

// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): a dialog with a message and up to two buttons;
// a button closes the dialog, then calls its listener.
package com.baidu.navisdk.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BNDialog extends Dialog {
	public interface OnNaviClickListener {
		void onClick();
	}

	private final TextView message;
	private final Button firstButton;
	private final Button secondButton;

	public BNDialog(Activity activity) {
		super(activity);
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		message = new TextView(activity);
		firstButton = new Button(activity);
		secondButton = new Button(activity);
		firstButton.setVisibility(View.GONE);
		secondButton.setVisibility(View.GONE);
		layout.addView(message);
		layout.addView(firstButton);
		layout.addView(secondButton);
		setContentView(layout);
		setCancelable(false);
	}

	public BNDialog enableBackKey(boolean enable) {
		setCancelable(enable);
		return this;
	}

	public BNDialog setTitleText(String title) {
		setTitle(title);
		return this;
	}

	public BNDialog setContentMessage(String text) {
		message.setText(text);
		return this;
	}

	public BNDialog setFirstBtnText(String text) {
		firstButton.setText(text);
		firstButton.setVisibility(View.VISIBLE);
		return this;
	}

	public BNDialog setSecondBtnText(String text) {
		secondButton.setText(text);
		secondButton.setVisibility(View.VISIBLE);
		return this;
	}

	public BNDialog setOnFirstBtnClickListener(OnNaviClickListener listener) {
		firstButton.setOnClickListener(new Click(listener));
		return this;
	}

	public BNDialog setOnSecondBtnClickListener(OnNaviClickListener listener) {
		secondButton.setOnClickListener(new Click(listener));
		return this;
	}

	private class Click implements View.OnClickListener {
		private final OnNaviClickListener listener;

		Click(OnNaviClickListener listener) {
			this.listener = listener;
		}

		@Override
		public void onClick(View v) {
			dismiss();
			if (listener != null)
				listener.onClick();
		}
	}
}

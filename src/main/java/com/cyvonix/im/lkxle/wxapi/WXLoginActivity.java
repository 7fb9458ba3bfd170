/*
 * Shows the WeChat sign-in screen. It creates the SDK API object and wires the login button to
 * WxLoginClickListener, which sends the auth request whose result WeChat delivers to
 * WXEntryActivity. On resume it reads an optional "img" extra and hands it to Picasso only when it
 * is non-empty.
 */
package com.cyvonix.im.lkxle.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.squareup.picasso.Picasso;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.util.StringUtils;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXLoginActivity extends Activity {

	/**
	 * Package-private so WxLoginClickListener can send its request through it.
	 */
	IWXAPI wxApi;
	private Button loginButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.wx_login);

		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		loginButton = (Button) findViewById(R.id.login);
		loginButton.setOnClickListener(new WxLoginClickListener(this));

	}

	@Override
	protected void onResume() {
		super.onResume();

		if (!StringUtils.isEmpty(getIntent().getStringExtra("img"))) {
			Picasso.with(this).load(
					getIntent().getStringExtra("img"));
		}

	}

}

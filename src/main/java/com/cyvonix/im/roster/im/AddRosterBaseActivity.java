/*
 * Lets the user look up another user by phone and show their own QR code. searchUser queues a
 * single-id user.info request on the shared request queue and hands one loading dialog to both the
 * response and error listeners. The view fields are not set in this class. A subclass such as
 * IMAddRosterActivity_ binds them and then calls setupHeader, so setupHeader and onAddRosterClick
 * need those views bound first.
 */
package com.cyvonix.im.roster.im;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.lkxle.bean.UserInfoRequest;
import com.cyvonix.im.lkxle.bean.UserInfoResponse;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.QrCodeGenerator;

import java.util.ArrayList;
import java.util.List;

public class AddRosterBaseActivity extends BaseActivity {

	EditText phoneInput;
	TextView myIdText;
	ImageView searchIcon;
	
	void searchUser(String userId) {
		
		final LoadingDialog loadingDialog = new LoadingDialog(this);
	
		List<String> luximIds = new ArrayList<String>();
		luximIds.add(userId);
		
		UserInfoRequest req = new UserInfoRequest(imHelper.userId().get(), luximIds);
		// The dialog is shown before the request is queued, and the same instance goes to both
		// listeners, so it can be reached whichever way the request ends.
		loadingDialog.show();
		ImageLoader.getInstance().getRequestQueue(this).add(
				new ApiRequest<UserInfoResponse>("user.info", req,
						UserInfoResponse.class, 
						new UserInfoResponseListener(this,loadingDialog),
						new UserInfoErrorListener2(this,loadingDialog)));
	}

	void onAddRosterClick(){
		// Surrounding whitespace is trimmed, so " abc " is searched as "abc".
		searchUser(phoneInput.getText().toString().trim());
	}

	void onPageReady(){
		
	}
	
	void showBarcodeDialog(){
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		// The dialog is shown before its window content is replaced; the barcode layout is then
		// set on the shown window and its views filled in.
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.dialog_barcode);
		TextView nameView = (TextView) window.findViewById(R.id.name);
		ImageView codeView = (ImageView) window.findViewById(R.id.my_bar_code);		
		nameView.setText(AppSettings.currentUser.getTrueName());
		codeView.setImageBitmap(QrCodeGenerator.createQrBitmap("http://api.legalapp.example/common/download.do?"+imHelper.getPhone().get()));
	}
	
	void setupHeader(){
		myIdText.setText(getString(R.string.my_luxim_phone,imHelper.getPhone().get()));
		searchIcon.setOnClickListener(new SearchClickListener(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
}

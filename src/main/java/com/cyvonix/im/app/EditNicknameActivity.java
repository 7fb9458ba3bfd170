/*
 * Lets the user change their nickname: initViews prefills the field from stored user data, and the
 * submit menu item sends a user.update request whose listeners close the loading dialog and report
 * the result. initViews must run before a submit, because it creates the loading dialog that
 * submitNickname shows.
 */
package com.cyvonix.im.app;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.UserUpdateRequest;

/**
 * 
 * 昵称修改界面
 */
public class EditNicknameActivity extends BaseActivity {

	LoadingDialog loadingDialog;
	String nickname;
	EditText nicknameInput;

	/**
	 * An empty field only shows a prompt; otherwise the typed name goes to the server with the
	 * user id, and NicknameSuccessListener gets the same name so it can store it once the server
	 * accepts it.
	 */
	private void submitNickname() {
		String newName = nicknameInput.getText().toString();
		if (StringUtils.isEmpty(newName)) {
			showToast("请输入您的昵称");
		} else {
			loadingDialog.show();
			UserUpdateRequest request = new UserUpdateRequest();
			request.setUserId(imHelper.getUserId().get());
			request.setUserName(newName);
			ApiRequest<BaseResponse> apiRequest = new ApiRequest<BaseResponse>(
					"user.update", request, BaseResponse.class,
					new NicknameSuccessListener(this, newName),
					new NicknameErrorListener(this));
			// The request queue comes from the ImageLoader singleton.
			RequestQueue requestQueue = ImageLoader.getInstance().getRequestQueue(this);
			requestQueue.add(apiRequest);
		}
	}

	void initViews() {
		setTitle("修改昵称");
		loadingDialog = new LoadingDialog(this);
		nicknameInput.setText(imHelper.getNickname().get());
		// Registers this screen with the application's activity list.
		LuximApplication.getInstance().addActivity(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.submit, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuitem) {
		boolean flag;
		switch (menuitem.getItemId()) {
		case android.R.id.home:
			finish();
			flag = true;
			break;
		// There is no break after submitting, so control continues into default and the superclass
		// result is returned.
		case R.id.action_submit:
			submitNickname();
		default:
			flag = super.onOptionsItemSelected(menuitem);
			break;
		}
		return flag;
	}
}

/*
 * Profile editing screen. loadProfile fills the views from the stored profile. Each text field is
 * changed through a shared edit dialog, and the avatar through a popup that leads to the camera or
 * gallery, then to cropping, via onActivityResult. avatarPath starts as the stored photo URL and
 * becomes a local file path once a cropped image is saved; saveProfile checks which it is to
 * decide between sending the profile directly and uploading the image first. All updates go
 * through the Volley queue obtained in onCreate.
 */
package com.cyvonix.im.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.base.ImagePreviewActivity;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.UpdateUserRequest;
import com.cyvonix.im.lkxle.bean.UploadResponse;
import com.cyvonix.im.lkxle.bean.User;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.HttpUploader;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.ImageUtils;
import com.cyvonix.im.app.util.PhotoHelper;
import com.cyvonix.im.app.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 修改个人信息界面
 */
public class ProfileActivity extends BaseActivity {

	LinearLayout nicknameLayout;
	LinearLayout realNameLayout;
	ImageView avatarView;
	TextView nicknameView;
	TextView realNameView;
	TextView addressView;
	TextView emailView;
	Button saveButton;
	
	/**
	 * Reused by every upload in uploadAvatar rather than rebuilt.
	 */
	private List<File> pendingFiles = new ArrayList<File>();
	private com.cyvonix.im.app.util.ImageLoader requestManager;
	
	LinearLayout cameraButtonLayout;
	
	LinearLayout photoButtonLayout;
	
	LinearLayout cancelButtonLayout;
	
	private RequestQueue requestQueue;

	/**
	 * Holds either the stored photo URL, set in onCreate, or the local path of the last cropped
	 * image, set in showAvatar; saveProfile and uploadAvatar branch on which of the two it is.
	 */
	private String avatarPath;

	/**
	 * Created in loadProfile; uploadAvatar dismisses it when an upload fails, so loadProfile has
	 * to have run by then.
	 */
	com.cyvonix.im.app.dialog.LoadingDialog loadingDialog;

	com.cyvonix.im.app.util.PhotoHelper imagePicker;
	
	/**
	 * The same object as this, used as the Context for dialogs, toasts and the request queue.
	 */
	Context context2 = this;
	
	/**
	 * Saves the cropped bitmap to a file and keeps its path, which uploadAvatar opens as a File.
	 */
	private void showAvatar(Bitmap bitmap) {

		avatarView.setImageBitmap(bitmap);

		// The saved result is resolved back to a File, so avatarPath no longer equals the stored
		// photo URL, and the next save uploads this file.
		avatarPath = imagePicker.getFileFromUri(imagePicker.saveBitmap(bitmap)).getPath();

		System.out.println(avatarPath);

	}

	/**
	 * Sends user.update with the views' current text, so values changed in the edit dialogs are
	 * included. photo is null when there is no avatar path, and both response listeners receive
	 * it.
	 */
	private void updateProfile(final String photo) {
		UpdateUserRequest updateUserRequest = new UpdateUserRequest();

		updateUserRequest.setPhoto(photo);
		// Concatenating with an empty string turns the id into a String.
		updateUserRequest.setUserId(imHelper.userId().get() + "");
		updateUserRequest.setTrueName(realNameView.getText().toString());
		updateUserRequest.setUserName(nicknameView.getText().toString());
		updateUserRequest.setEmail(emailView.getText().toString());

		ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>("user.update", updateUserRequest, BaseResponse.class, new ProfileModifyResponseListener(this,photo), new ProfileModifyErrorListener(this));

		requestQueue.add(request);

	}

	/**
	 * Opens a custom-layout dialog labelled with the field name; the save listener receives the
	 * label, the input, the TextView showing the value and the dialog itself.
	 */
	private void showEditDialog(String name, TextView textView) {
		AlertDialog dialog = new AlertDialog.Builder(context2).create();

		// show() comes first, so the dialog has built its window before setContentView replaces
		// the window's content with the custom layout.
		dialog.show();

		Window window = dialog.getWindow();

		// An AlertDialog whose content has no focusable view keeps this flag set, which hides the
		// soft keyboard; clearing it lets the EditText in the custom layout take typed input.
		window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

		window.setContentView(com.cyvonix.im.app.R.layout.dialog_chang_account);

		TextView acountType = (TextView) window.findViewById(com.cyvonix.im.app.R.id.acount_type);

		EditText value = (EditText) window.findViewById(com.cyvonix.im.app.R.id.value);

		Button saveButton = (Button) window.findViewById(com.cyvonix.im.app.R.id.save);

		acountType.setText(name);

		

		saveButton.setOnClickListener(new FieldEditConfirmClickListener(this,name,value,textView,dialog));

	}

	/**
	 * Loads the avatar image over the request queue and fills the text views from the values held
	 * by imHelper; the address is fixed text, not a stored value.
	 */
	void loadProfile() {

		loadingDialog = new com.cyvonix.im.app.dialog.LoadingDialog(context2);

		User user = AppSettings.currentUser;
		
		 requestManager.loadImage(requestQueue, imHelper.photo().get(),avatarView);

		nicknameView.setText(imHelper.nickname().get());

		realNameView.setText(imHelper.trueName().get());

		addressView.setText("云南 昆明");

		emailView.setText(imHelper.email().get());

	}
	
	/**
	 * Builds a full-width popup from item_popupwindows with three buttons, shown at the bottom of
	 * the screen.
	 */
	void showPhotoPopup() {

		View view = getLayoutInflater().inflate(com.cyvonix.im.app.R.layout.item_popupwindows, null);

		final PopupWindow popupWindow = new PopupWindow(this);

		popupWindow.setWidth(LayoutParams.MATCH_PARENT);

		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);

		popupWindow.setFocusable(true);

		popupWindow.setOutsideTouchable(true);

		popupWindow.setContentView(view);

		// The popup is anchored to the bottom of this screen's window. Each button listener gets the
		// popup so it can dismiss it.
		popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

		Button takePicture = (Button) view.findViewById(com.cyvonix.im.app.R.id.item_popupwindows_camera);

		Button selectFromAlbum = (Button) view.findViewById(com.cyvonix.im.app.R.id.item_popupwindows_Photo);

		Button cancel = (Button) view.findViewById(com.cyvonix.im.app.R.id.item_popupwindows_cancel);

		takePicture.setOnClickListener(new PopupDismissListener2(this,popupWindow));

		selectFromAlbum.setOnClickListener(new PopupConfirmClickListener(this,popupWindow));

		cancel.setOnClickListener(new PopupDismissClickListener(this,popupWindow));

	}
	
	/**
	 * Converts whatever drawable the avatar view currently holds into a bitmap and passes it to
	 * the preview screen as a Parcelable extra.
	 */
	void previewAvatar() {

		Bitmap image = ImageUtils.drawableToBitmap(avatarView.getDrawable());
		Intent intent = new Intent(this, ImagePreviewActivity.class);

		intent.putExtra("image", image);

		startActivity(intent);

	}
	
	/**
	 * Each field editor opens the shared dialog with its label and the view that displays the
	 * value.
	 */
	void editNickname() {

		showEditDialog("昵称", nicknameView);

	}

	void editRealName() {

		showEditDialog("真实姓名", realNameView);

	}

	void editAddress() {

		showEditDialog("地址", addressView);

	}

	void editEmail() {

		showEditDialog("邮箱", emailView);

	}
	
	/**
	 * An empty path sends the profile with a null photo; otherwise uploadAvatar decides whether an
	 * upload is needed. For example, right after onCreate avatarPath equals the stored photo, so
	 * no file is uploaded.
	 */
	void saveProfile() {

		if (StringUtils.isEmpty(avatarPath)) {

			updateProfile(null);

		} else {

			uploadAvatar();

		}

	}

	void uploadAvatar() {

		// A path still equal to the stored photo URL means no new image was picked, so that URL is
		// sent unchanged.
		if (avatarPath.equals(imHelper.photo().get())) {

			avatarPath = imHelper.photo().get();

			updateProfile(avatarPath);

		} else {

			Map<String, Object> params = new HashMap<String, Object>();

			// The user id travels as a form parameter beside the file.
			params.put("userId", imHelper.userId().get());

			File uploadFile = new File(avatarPath);

			// Only the new avatar is sent; its path is the first returned file.
			pendingFiles.clear();
			pendingFiles.add(uploadFile);

			String responseData = HttpUploader.uploadFiles(pendingFiles, params, "http://uploads.example/multiUpload.do");

			UploadResponse response = com.alibaba.fastjson.JSON.parseObject(responseData, UploadResponse.class);

			// A null or unsuccessful parse ends the save without sending the profile; the loading
			// dialog is only closed.
			if (response != null && response.isSuccess()) {

				String downloadUrl = "http://uploads.example/multiUpload.do";

				// 获取项目路径，供图片访问处理
				int pos = downloadUrl.lastIndexOf("/");

				// Cutting at the last slash drops only the endpoint name, so a returned path p
				// becomes the endpoint's directory, a slash, then p.
				downloadUrl = downloadUrl.substring(0, pos);

				String remoteUrl = downloadUrl + "/";

				// Only the first returned file is used, which matches the single file that was
				// sent.
				updateProfile(remoteUrl + response.getFiles().get(0).getPath());

			} else {

				loadingDialog.dismiss();

			}

		}

	}
	
	/**
	 * Camera and gallery results both go to cropping, and the crop result goes to showAvatar. A
	 * result that is not OK returns before the switch, so data is never read for a cancelled step.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 系统相机或图库返回
		if (resultCode != RESULT_OK) {
			Toast.makeText(context2, "获取图片失败！",
					Toast.LENGTH_SHORT).show();
			return;
		}
		switch (requestCode) {
		// 系统相机返回
		case PhotoHelper.REQUEST_CAMERA:
			// This branch does not read data; it crops the Uri that the helper holds for the
			// captured photo.
			PhotoHelper.getInstance(this).cropImage(imagePicker.getPhotoUri());
			break;
		// 系统图库返回
		case PhotoHelper.REQUEST_GALLERY:
			Uri uri = data.getData();
			PhotoHelper.getInstance(this).cropImage(uri);
			break;
		// 截图返回
		case PhotoHelper.REQUEST_CROP:
			// The crop returns the bitmap in the data extra; showAvatar displays and saves it,
			// which updates avatarPath.
			showAvatar((Bitmap) data.getParcelableExtra("data"));
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Starting from the stored photo lets saveProfile skip the upload when no new image is
		// picked.
		avatarPath = imHelper.photo().get();

		imagePicker = PhotoHelper.getInstance(this);

		imagePicker.setCropParams(1, 1, 160, 160);
		
		requestManager = ImageLoader.getInstance();

		requestQueue = ImageLoader.getInstance().getRequestQueue(context2);
		
		LuximApplication.getInstance().addActivity(ProfileActivity.this);
	}
	
	@Override
	protected void onDestroy() {
		imagePicker = null;
		super.onDestroy();
	}

}

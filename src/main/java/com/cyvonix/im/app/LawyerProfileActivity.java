/*
 * Collects a lawyer's nickname, an optional avatar and two required certificate photos, then saves
 * them. pickPhoto records the target view and crop settings. onActivityResult then runs camera or
 * gallery output through a crop and stores the cropped file in pickedFiles under that view.
 * onSubmitClick validates, uploads all files on a worker thread and returns to the UI thread in
 * updateProfile. updateProfile turns the returned paths into URLs and sends user.update and
 * lawyer.update as two independent requests.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.base.PickPhotoPopup;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.HttpUploader;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.PhotoHelper;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.Lawyer;
import com.cyvonix.im.lkxle.bean.LawyerUpdateRequest;
import com.cyvonix.im.lkxle.bean.UploadFile;
import com.cyvonix.im.lkxle.bean.UploadResponse;
import com.cyvonix.im.lkxle.bean.User;
import com.cyvonix.im.lkxle.bean.UserUpdateRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 完善律师资料（RegisterInfoActivity_ 的基类）：欢迎语、办案统计、昵称、头像、执业证和年检页照片。
 * 提交时在后台把选好的图片上传到 multiUpload.do，再用 user.update 更新昵称和头像，
 * 用 lawyer.update 更新证书、年检页照片；后者成功后进入主界面。
 */
public class LawyerProfileActivity extends BaseActivity {

	/**
	 * Upload endpoint; its directory, up to the last slash, is also the prefix for the file paths
	 * the upload returns.
	 */
	private static final String UPLOAD_URL = "http://uploads.example/multiUpload.do";

	/**
	 * The four case counts and user/lawyer are only read by initViews, so they must be set before
	 * it runs to appear.
	 */
	int caseLastYear;
	int caseThisYear;
	int caseTotal;
	int caseDefeatOther;
	User user;
	/**
	 * lawyer or user may be null; initViews then shows a nameless greeting or skips the name and
	 * avatar.
	 */
	Lawyer lawyer;

	TextView welcomeView;
	TextView caseTotalView;
	TextView caseThisYearView;
	TextView caseLastYearView;
	TextView caseDefeatOtherView;
	ImageView avatarView;
	ImageView cardFrontView;
	ImageView cardBackView;
	LinearLayout rootLayout;
	EditText nameInput;

	private PhotoHelper photoHelper;
	private PickPhotoPopup photoPopup;
	private LoadingDialog loadingDialog;
	// 正在选图的控件（头像、执业证或年检页），裁剪结果放到它上面
	private ImageView pickingView;
	/**
	 * One file per target view; picking again for the same view replaces the earlier file, so an
	 * upload holds at most three files.
	 */
	private Map<ImageView, File> pickedFiles = new HashMap<ImageView, File>();

	/**
	 * Expects all view fields to be bound already. The popup sends btn_camera to takePhoto and any
	 * other button to pickImage.
	 */
	void initViews() {
		photoHelper = PhotoHelper.getInstance(this);
		loadingDialog = new LoadingDialog(this);
		photoPopup = new PickPhotoPopup(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				photoPopup.dismiss();
				if (v.getId() == R.id.btn_camera) {
					photoHelper.takePhoto();
				} else {
					photoHelper.pickImage();
				}
			}
		});

		welcomeView.setText((lawyer != null ? lawyer.getName() : "") + "律师，欢迎加入律客行！");
		caseTotalView.setText("累计办理案件 " + caseTotal + " 件");
		caseThisYearView.setText("今年办理 " + caseThisYear + " 件");
		caseLastYearView.setText("去年办理 " + caseLastYear + " 件");
		caseDefeatOtherView.setText("超过了 " + caseDefeatOther + "% 的律师");
		if (user != null) {
			nameInput.setText(user.getUserName());
			Picasso.with(this).load(StringUtils.defaultImageUrl(user.getPhoto()))
					.placeholder(R.drawable.icon_no_portrait).into(avatarView);
		}
		LuximApplication.getInstance().addActivity(this);
	}

	/**
	 * pickingView is remembered because the crop result arrives later in onActivityResult, with no
	 * reference to which image was tapped.
	 */
	private void pickPhoto(ImageView target, int aspectX, int aspectY, int outputX, int outputY) {
		pickingView = target;
		photoHelper.setCropParams(aspectX, aspectY, outputX, outputY);
		photoPopup.showAtLocation(rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/** 提交 */
	void onSubmitClick() {
		final String nickname = nameInput.getText().toString();
		if (StringUtils.isEmpty(nickname)) {
			showToast("请输入昵称");
			return;
		}
		// Both certificate photos are mandatory; the avatar is optional.
		if (!pickedFiles.containsKey(cardFrontView) || !pickedFiles.containsKey(cardBackView)) {
			showToast("请上传执业证和年检页照片");
			return;
		}
		// 上传顺序：头像（如有）、执业证、年检页，返回的文件按同样顺序
		final boolean withAvatar = pickedFiles.containsKey(avatarView);
		final List<File> files = new ArrayList<File>();
		if (withAvatar) {
			files.add(pickedFiles.get(avatarView));
		}
		files.add(pickedFiles.get(cardFrontView));
		files.add(pickedFiles.get(cardBackView));
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", imHelper.userId().get());
		loadingDialog.show();
		// The upload blocks on the network, so it runs on a new thread, and updateProfile is
		// posted back with runOnUiThread because it touches views.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String data = HttpUploader.uploadFiles(files, params, UPLOAD_URL);
				// A null upload result becomes a null response, which updateProfile reports as a
				// failed upload.
				final UploadResponse response = data == null ? null
						: JSON.parseObject(data, UploadResponse.class);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						updateProfile(nickname, withAvatar, response);
					}
				});
			}
		}).start();
	}

	private void updateProfile(final String nickname, boolean withAvatar, UploadResponse response) {
		// The dialog is closed before the checks, so both failure and success leave it dismissed.
		loadingDialog.dismiss();
		if (response == null || !response.isSuccess()) {
			showToast("图片上传失败");
			return;
		}
		// 文件地址为上传地址所在目录加返回的 path
		String base = UPLOAD_URL.substring(0, UPLOAD_URL.lastIndexOf("/") + 1);
		List<UploadFile> uploaded = response.getFiles();
		// i walks the returned files in upload order: with an avatar it is 0 avatar, 1 front, 2
		// back; without one, 0 front and 1 back.
		int i = 0;
		// Each path gets the base prefix; a path "a.jpg" becomes the upload directory plus
		// "a.jpg". No avatar yields a null photo.
		final String photo = withAvatar ? base + uploaded.get(i++).getPath() : null;
		RequestQueue queue = ImageLoader.getInstance().getRequestQueue(this);

		UserUpdateRequest userRequest = new UserUpdateRequest();
		userRequest.setUserId(imHelper.userId().get());
		userRequest.setUserName(nickname);
		userRequest.setPhoto(photo);
		// Success here only mirrors the nickname, and the photo when one was uploaded, into local
		// preferences; it does not wait for or affect lawyer.update.
		queue.add(new ApiRequest<BaseResponse>("user.update", userRequest, BaseResponse.class,
				new Response.Listener<BaseResponse>() {
					@Override
					public void onResponse(BaseResponse res) {
						imHelper.edit().nickname().put(nickname).apply();
						if (photo != null) {
							imHelper.edit().photo().put(photo).apply();
						}
					}
				}, new ProfileUpdateErrorListener(this)));

		LawyerUpdateRequest certRequest = new LawyerUpdateRequest();
		certRequest.setUserId(imHelper.userId().get());
		certRequest.setLawyerCardPhoto(base + uploaded.get(i++).getPath());
		certRequest.setLawyerCardPhotoBack(base + uploaded.get(i).getPath());
		// This request's outcome is handled by the CertUpdate listeners, independently of the
		// user.update result.
		queue.add(new ApiRequest<BaseResponse>("lawyer.update", certRequest, BaseResponse.class,
				new CertUpdateSuccessListener(this), new CertUpdateErrorListener(this)));
	}

	/** 头像 */
	void onAvatarClick() {
		// Avatar crop is square, 160×160.
		pickPhoto(avatarView, 1, 1, 160, 160);
	}

	/** 执业证 */
	void onCardFrontClick() {
		// Certificate crops are 4:3 at 480×360.
		pickPhoto(cardFrontView, 4, 3, 480, 360);
	}

	/** 年检页 */
	void onCardBackClick() {
		pickPhoto(cardBackView, 4, 3, 480, 360);
	}

	/** 取消 */
	void onCancelClick() {
		finish();
	}

	/**
	 * 1001 拍照、1002 图库，都先裁剪；1003 裁剪结果存成文件，提交时上传。
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed pickers leave the current selection unchanged.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == PhotoHelper.REQUEST_CAMERA) {
			// Some cameras return no data Intent, so the URI prepared by photoHelper is used
			// instead.
			Uri uri = data != null && data.getData() != null ? data.getData() : photoHelper.getPhotoUri();
			photoHelper.cropImage(uri);
		} else if (requestCode == PhotoHelper.REQUEST_GALLERY && data != null) {
			photoHelper.cropImage(data.getData());
		} else if (requestCode == PhotoHelper.REQUEST_CROP && data != null && pickingView != null) {
			Bitmap bitmap = data.getParcelableExtra("data");
			pickingView.setImageBitmap(bitmap);
			// The bitmap is written to a file, and that file, not the bitmap, is what
			// onSubmitClick uploads.
			pickedFiles.put(pickingView, photoHelper.getFileFromUri(photoHelper.saveBitmap(bitmap)));
		}
	}
}

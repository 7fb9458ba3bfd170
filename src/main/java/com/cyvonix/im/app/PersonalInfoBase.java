/*
 * Personal-info screen logic that shows the user's real name, nickname and avatar and lets the
 * user replace the avatar. A popup offers camera or gallery. The chosen image is passed to
 * cropImage, and the crop result is saved, shown and sent as a multipart upload. On upload
 * success, UploadSuccessListener calls updateAvatar, and that request's listener stores the new
 * address. The fields are package-visible because the click and Volley listener classes read them
 * directly.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.base.PickPhotoPopup;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.MultipartUploadRequest;
import com.cyvonix.im.app.util.PhotoHelper;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.UserUpdateRequest;

import java.io.File;

public class PersonalInfoBase extends BaseActivity {
	LinearLayout nicknameRow;
	LinearLayout avatarRow;
	LinearLayout logoutRow;

	TextView realNameView;
	TextView nicknameView;
	ImageView avatarView;
	ImageView arrowView;

	/**
	 * Created in initView; showPhotoPopup displays it and PhotoPopupClickListener dismisses it, so
	 * initView must run before either of them.
	 */
	PickPhotoPopup photoPopup;

	PhotoHelper photoHelper;

	/**
	 * A null file only shows an error toast, and no request is queued.
	 */
	private void uploadPhoto(File file) {
		if (file == null) {
			showToast("图片上传错误！");
		} else {
			RequestQueue mQueue = ImageLoader.getInstance().getRequestQueue(this);

			String userId = imHelper.userId().get() + "";
			mQueue.add(new MultipartUploadRequest(file, userId,
					new UploadSuccessListener(this),
					new UploadErrorListener(this), new ProgressListener(this)));
		}
	}

	/**
	 * Second step after a successful upload: sends the image address to the user.update API. The
	 * preferences change only in AvatarUpdateListener, once the server accepts the update.
	 */
	void updateAvatar(String url) {
		UserUpdateRequest request = new UserUpdateRequest();
		request.setUserId(imHelper.userId().get());
		request.setPhoto(url);

		RequestQueue mQueue = ImageLoader.getInstance().getRequestQueue(getApplicationContext());
		mQueue.add(new ApiRequest<BaseResponse>("user.update", request,
				BaseResponse.class, new AvatarUpdateListener(this, url),
				new AvatarUpdateErrorListener(this)));
	}

	void initView() {
		setTitle("个人信息");

		photoHelper = PhotoHelper.getInstance(this);

		// The names are filled in only when a current user is set. The avatar below is loaded
		// either way, with the placeholder shown until the image loads.
		if (AppSettings.currentUser != null) {
			realNameView.setText(imHelper.trueName().get());
			nicknameView.setText(imHelper.nickname().get());
		}

		photoPopup = new PickPhotoPopup(this, new PhotoPopupClickListener(this));

		String url = this.imHelper.photo().get();

		com.squareup.picasso.Picasso.with(getApplicationContext())
				.load(StringUtils.defaultImageUrl(url))
				.placeholder(R.drawable.icon_no_portrait).into(avatarView);

		LuximApplication.getInstance().addActivity(this);

	}

	void clearPhotoState() {

	}

	void editNickname() {
		Intent intent = new Intent(this, NicknameActivity_.class);
		intent.putExtra("nickname", imHelper.nickname().get());
		startActivity(intent);
	}

	void showPhotoPopup() {
		photoPopup.showAtLocation(this.avatarRow, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result other than RESULT_OK returns at once, so the super call at the end is also
		// skipped.
		if (resultCode != RESULT_OK)
			return;
		// 拍照获得图片
		if (requestCode == PhotoHelper.REQUEST_CAMERA) {
			System.out.println("图片路径_camera："+data);
			Uri photoUri;
			if(data!=null){
				photoUri = data.getData();
			}else{
				// data为NULL时取拍照默认保存的图片
				photoUri = photoHelper.getPhotoUri();
			}
			System.out.println("photoUri:"+photoUri);
			// Cropping starts only when a URI is known.
			if (photoUri != null) {
				photoHelper.cropImage(photoUri);
			}
		} else 
			// 从相册选择图片
		if (requestCode == PhotoHelper.REQUEST_GALLERY) {
			if (data != null) {
				System.out.println("图片路径_gallery："+data.getData());
				if (data.getData() != null) {
					photoHelper.cropImage(data.getData());
				}
			} 
		} else 
			// 裁剪照片
		if (requestCode == PhotoHelper.REQUEST_CROP) {
			if (data != null) {
				// The cropped bitmap comes from the "data" extra. It is saved to get a URI, shown
				// right away in avatarView, and then uploaded from the file behind that URI.
				Bitmap bmp = data.getParcelableExtra("data");
				Uri newUri = photoHelper.saveBitmap(bmp);
				System.out.println("图片路径_crop："+newUri);
				avatarView.setTag(newUri);
				avatarView.setImageBitmap(bmp);
				uploadPhoto(photoHelper.getFileFromUri(newUri));
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onResume() {
		
		super.onResume();
		// Read again on each resume, so a nickname changed in the nickname screen shows when the
		// user returns.
		nicknameView.setText(imHelper.nickname().get());
		
	}
}

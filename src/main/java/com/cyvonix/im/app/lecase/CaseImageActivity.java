/*
 * Shows the images of one case file ("case_file" extra) in a grid and lets the user add, delete
 * and upload them. images always starts with a blank ImgVo at index 0, followed by the server's
 * images and then locally added ones. imageFiles tracks only the local files. New photos arrive
 * either from the camera through onActivityResult or from the shared picker selection in onResume.
 * startUpload runs ImageUploadTask on a new thread, saveImages posts the resulting list as
 * "case.v2.add", and deleteImage posts "case.v2.delete" with type "img". selectMode is cleared by
 * the back key.
 */
package com.cyvonix.im.app.lecase;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.ImagePickAdapter;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.lkxle.bean.AddImgPutBean;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.CaseAddRequest;
import com.cyvonix.im.lkxle.bean.CaseDelRequest;
import com.cyvonix.im.lkxle.bean.CaseFileVo;
import com.cyvonix.im.lkxle.bean.Img;
import com.cyvonix.im.lkxle.bean.ImgVo;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.ImageUtils;
import com.cyvonix.im.app.util.VolleyHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文书图片详情
 * <br/>拍照或选取图片，上传到服务器
 */
public class CaseImageActivity extends TitleActivity {

	// 显示界面的GridView控件
	private GridView imageGrid;
	// 照片适配器
	CaseImageAdapter imageAdapter;

	// 存放该案件步骤的所有照片容器
	List<ImgVo> images = new ArrayList<ImgVo>();
	
	/**
	 * Files added on this device only. onResume checks it so the same picked file is not added
	 * twice; File equality compares paths.
	 */
	List<File> imageFiles = new ArrayList<File>();
	
	// 标识是否进入选取图片状态
	boolean selectMode = false;

	// 拍照输出的照片路径
	private String currentPhotoPath;
	// 设备信息对象
	private DisplayMetrics displayMetrics;

	private CaseFileVo caseFile;
	 /**
	  * Created in setupViews and left package-visible so other classes in the package can use it.
	  */
	 LoadingDialog loadingDialog;
	
	/**
	 * Built with this activity so messages sent to it can act on the screen.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new CaseImageHandler(this);
	
	/**
	 * 提交图片集合
	 * @param imgs
	 */
	@SuppressWarnings("unchecked")
	void saveImages(List<Img> imgs) {
		// Shows no dialog of its own; success and failure go to the two listeners built with this
		// activity.
		RequestQueue queue = VolleyHelper.getInstance().getRequestQueue(context);
		
		AddImgPutBean addImgPutBean = 
				new AddImgPutBean(Integer.valueOf(imHelper.userId().get()), caseFile.getCaseId(), caseFile.getStepId(), caseFile.getId(), imgs);
		CaseAddRequest publishRequest = new CaseAddRequest(addImgPutBean);
		
		ApiRequest<BaseResponse> apiRequest = new ApiRequest<BaseResponse>("case.v2.add", publishRequest, BaseResponse.class, new ImageUploadResponseListener(this), new CaseImageErrorListener(this));
		
		queue.add(apiRequest);
	}

	/**
	 * 初始化控件，设置列宽
	 */
	private void setupViews() {
		
		setTitleText("文书图片详情");
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText("保存");
		
		loadingDialog = new LoadingDialog(context);
		
		// 获得设备信息
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		imageGrid = (GridView) findViewById(R.id.gd_case_images);

		System.out.println(images.toString());
		
		imageAdapter = new CaseImageAdapter(this, context, images, R.layout.item_case_images);
		
		imageGrid.setAdapter(imageAdapter);

		// 为每个item设置宽度
		float density = displayMetrics.density;
		// Each cell is 84 dp wide; at density 3 that is 252 px.
		imageGrid.setColumnWidth((int) (84 * density));
	}

	/**
	 * 注册事件监听器
	 */
	private void bindListeners() {
		imageGrid.setOnItemClickListener(new CaseImageItemClickListener(this));
		imageGrid.setOnItemLongClickListener(new CaseImageItemLongClickListener(this));
		rightButton.setOnClickListener(new CaseImageUploadClickListener(this));
	}

	final void takePhoto() {
		// The camera is launched only when external storage is mounted; otherwise a toast asks for
		// an SD card.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			String file = ImageUtils.getImageDir().getPath() + File.separator;
			// The file name is the current time in milliseconds, so a photo taken at 1700000000000
			// ms becomes "1700000000000.jpg" in the image directory.
			file += System.currentTimeMillis();
			file += ".jpg";

			// The camera writes to EXTRA_OUTPUT and returns no path, so onActivityResult reads the
			// path back from this field.
			currentPhotoPath = file;
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(file)));
			intent.putExtra("android.intent.extra.videoQuality", 0);
			// onActivityResult does not check this 1010 code; any OK result is handled as the
			// photo at currentPhotoPath.
			startActivityForResult(intent, 1010);
		} else {
			Toast.makeText(getApplicationContext(), "请确认已经插入SD卡",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 显示取照片方式菜单
	 */
	protected void showPopupWindow() {

		// 用于加载popupwindow中的布局文件
		View popupWinowView = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
		// Buttons are looked up after showing, from the same inflated view that was set as
		// content.
		PopupWindow popupWindow = new PopupWindow(context);
		// 设置弹框宽高
		popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置可获取焦点
		popupWindow.setFocusable(true);
		// 设置窗口外可触摸
		popupWindow.setOutsideTouchable(true);
		popupWindow.setContentView(popupWinowView);
		// 设置弹出位置
		popupWindow.showAtLocation(imageGrid, Gravity.BOTTOM, 0, 0);
		// 底部三个按钮
		Button btnCamera = (Button) popupWinowView
				.findViewById(R.id.item_popupwindows_camera);
		Button btnPhoto = (Button) popupWinowView
				.findViewById(R.id.item_popupwindows_Photo);
		Button btnCancel = (Button) popupWinowView
				.findViewById(R.id.item_popupwindows_cancel);
		// 绑定监听器
		btnCamera.setOnClickListener(new PopupTakePhotoListener(this, popupWindow));
		btnPhoto.setOnClickListener(new PopupAlbumClickListener(this, popupWindow));
		btnCancel.setOnClickListener(new PopupDismissClickListener(this, popupWindow));
	}
	
	@SuppressWarnings("unchecked")
	public void deleteImage(ImgVo vo) {
		final LoadingDialog dialog = new LoadingDialog(context);
		dialog.show();
		
		CaseDelRequest request = new CaseDelRequest();
		request.setUserId(imHelper.userId().get());
		request.setDelType("img");
		request.setImgId(vo.getId());
		
		ApiRequest<BaseResponse> apiRequest = new ApiRequest<BaseResponse>("case.v2.delete", request, BaseResponse.class, new ImageDeleteResponseListener(this, dialog, vo), new ImageDeleteErrorListener(this, dialog));
		
		VolleyHelper.getInstance().getRequestQueue(context).add(apiRequest);
	}

	protected void startUpload() {
		// The upload runs off the main thread; the task gets this activity so it can reach the
		// images and the handler.
		new Thread(new ImageUploadTask(this)).start();
	}

	/**
	 * 摄影返回结果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			// 这部分是把列表展示出来
			String picturePath = ImageUtils.getImageUrl(ImageUtils
					.compressImage(currentPhotoPath, 720, 1280));
			if (picturePath == null) {
				showToast("获取图片失败！");
				return;
			}
			ImgVo imageVo = new ImgVo();
			
			imageVo.setFileUrl(picturePath);

			images.add(imageVo);
			
			// Recorded so onResume's duplicate check also covers camera photos.
			imageFiles.add(new File(picturePath));
			
			imageAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_case_images);
		
		caseFile = (CaseFileVo) getIntent().getSerializableExtra("case_file");

		// Placeholder at index 0, ahead of the real images.
		images.add(new ImgVo());
		
		// getImgs must not be null, or addAll throws.
		images.addAll(caseFile.getImgs());
		
		setupViews();

		bindListeners();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back first leaves select mode and consumes the key; only a second back closes the
			// screen.
			if (selectMode) {
				selectMode = false;
				imageAdapter.notifyDataSetChanged();
				return true;
			} else {
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// selectedImages is a static list shared with the picker. Paths not already added become
		// new entries, and the list is cleared afterwards so the next resume does not add them
		// again.
		for(String imgUrl : ImagePickAdapter.selectedImages) {
			if(!imageFiles.contains(new File(imgUrl))) {
				ImgVo imageVo = new ImgVo();
				imageVo.setFileUrl(imgUrl);
				images.add(imageVo);
				imageFiles.add(new File(imgUrl));
			}
		}
		ImagePickAdapter.selectedImages.clear();
		imageAdapter.notifyDataSetChanged();
	}
	
}

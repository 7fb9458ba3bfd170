/*
 * Shows one case's image folders and a paged grid of its images, and handles adding photos from
 * the camera or a picker, uploading them, deleting them and managing folders. onCreate reads the
 * case id and type from the intent, builds the adapters over the shared folders and images lists,
 * and fetches page 1. Listener objects given this activity then call back into its methods. Local
 * pictures enter images with id 0 and are also queued in uploadFiles. startUploadNotification
 * sends each id-0 or null-id image to a three-thread executor, while server calls go through the
 * shared Volley queue. finish is held back while uploadFiles is non-empty.
 */
package com.cyvonix.im.app.lecase;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.ImagePickAdapter;
import com.cyvonix.im.app.base.DragGridView;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.ImageUtils;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.V3CaseAddImgRequest;
import com.cyvonix.im.lkxle.bean.V3CaseDelImgReq;
import com.cyvonix.im.lkxle.bean.V3CaseFolderRequest;
import com.cyvonix.im.lkxle.bean.V3CaseImageRequest;
import com.cyvonix.im.lkxle.bean.V3CaseImagesResponse;
import com.cyvonix.im.lkxle.bean.V3CaseImg;
import com.cyvonix.im.lkxle.bean.V3CaseImgFolderVO;
import com.cyvonix.im.lkxle.db.CaseOutLineImg;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class V3CaseImagesActivity extends TitleActivity {
	/**
	 * Message code passed to uploadProgressHandler when an upload batch starts.
	 */
	private static final int SHOW_NODIFICATION = 0;
	private LoadingDialog loadingDialog;
	LinearLayout bottomMenu;
	private TextView deleteButton;
	TextView moveButton;
	private TextView cancelButton;

	private DisplayMetrics metrics;
	float density;
	PopupWindow popupWindow;

	int selectedCount;
	private boolean uploading = false;
	/**
	 * Taken from the inherited database in onCreate, and left null if getDao throws SQLException.
	 */
	com.j256.ormlite.dao.Dao<CaseOutLineImg, Integer> imageDao;

	/**
	 * At most three image uploads run at the same time, and later submissions wait in the pool's
	 * queue.
	 */
	private ExecutorService executor = Executors.newFixedThreadPool(3);
	/**
	 * Both counters are reset to 0 by reloadImages.
	 */
	int uploadedCount = 0;
	int loadedCount = 0;
	NotificationManager notificationManager;
	Notification notification;
	int caseId;
	int caseType;
	private TextView titleText;
	private TextView moreButton;
	private GridView filesGrid;
	private DragGridView imagesGrid;
	FolderGridAdapter folderAdapter;
	List<V3CaseImgFolderVO> folders;
	List<V3CaseImg> images;
	ImageGridAdapter imageAdapter;
	private String capturePath;
	/**
	 * page is 1-based and each request asks for 20 images, so page 2 covers items 21 to 40.
	 */
	int page = 1;
	int totalPages = 1;
	int folderId = 0;
	/**
	 * folderId 0 and viewType 1 match the literals that onCreate passes to the first loadImages
	 * call.
	 */
	int viewType = 1;
	/**
	 * The back key clears folderMode first and editMode only after that, one per press.
	 */
	boolean editMode = false;
	boolean folderMode = false;
	/**
	 * Local files not yet uploaded, and while this list is non-empty finish shows a dialog instead
	 * of closing.
	 */
	List<File> uploadFiles = new ArrayList<File>();
	List<V3CaseImg> selectedImages = new ArrayList<V3CaseImg>();

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored, so nothing is added.
		if (resultCode == Activity.RESULT_OK) {
			// 接著是用一個switch 判斷不同request的處理方式
			switch (requestCode) {
			// 如果requestCode 是 1010（拍照）就進入該區塊
			case 1010:
				// capturePath was stored by openCamera before the camera was launched, and the
				// camera writes its photo there.
				addImage(capturePath);
				imageAdapter.notifyDataSetChanged();
				break;
			case 1:
				// Each returned path becomes a pending image with id 0.
				List<String> paths = (List<String>) data.getSerializableExtra("get_img");
				for (String path : paths) {
					addImage(path);
				}
				// Clears the picker's static selection, so the next pick starts with nothing
				// selected.
				ImagePickAdapter.selectedImages.clear();
				imageAdapter.notifyDataSetChanged();
				break;
			default:
				break;
			}

		}
	}

	// 上传进度通知的处理
	Handler uploadProgressHandler = new UploadProgressHandler(this);

	/**
	 * If page has run past totalPages, for example page 3 with totalPages 2, this shows a toast
	 * and steps page back to 2 without sending a request. Otherwise it builds a fresh dialog for
	 * this request and passes it to both listeners.
	 */
	void loadImages(int folderId, int viewType) {
		if (page > totalPages) {
			showToast("没有更多了");
			page--;
		} else {
			LoadingDialog loadingDialog = new LoadingDialog(context);
			loadingDialog.show();
			V3CaseImageRequest requestBody = new V3CaseImageRequest();
			requestBody.setCaseId(caseId);
			requestBody.setCaseType(caseType);
			requestBody.setFolderId(folderId);
			requestBody.setPage(page);
			requestBody.setSize(20);
			requestBody.setUserId(imHelper.userId().get());
			requestBody.setViewType(viewType);
			ApiRequest<V3CaseImagesResponse> request = new ApiRequest<V3CaseImagesResponse>(
					"case.v3.imgList", requestBody, V3CaseImagesResponse.class,
					new ImagesResponseListener(this, loadingDialog), new DialogErrorListener(this, loadingDialog));
			ImageLoader.getInstance().getRequestQueue(context).add(request);
		}

	}

	/**
	 * Sends the given image list with the user id to "case.v3.updateImgs".
	 */
	void updateImages(int folderId, List<V3CaseImg> imgs) {
		RequestQueue requestQueue = ImageLoader.getInstance().getRequestQueue(context);
		V3CaseAddImgRequest requestBody = new V3CaseAddImgRequest(imHelper.userId().get(), imgs);
		ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>("case.v3.updateImgs", requestBody,
				BaseResponse.class, new RemoveImagesResponseListener(this), new ImageErrorListener(this));
		requestQueue.add(request);
	}

	/**
	 * Returns at once: the upload runs on the executor, and the task gets this activity, the image
	 * and the target folder.
	 */
	private void uploadImage(V3CaseImg img, int folderId) {
		executor.submit(new ImageUploadTask2(this, img, folderId));
	}

	private void bindListeners() {
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setText("保存");
		actionButton.setVisibility(View.VISIBLE);
		saveButton.setOnClickListener(new UploadClickListener(this));
		actionButton.setOnClickListener(new ImagesActionClickListener(this));
		filesGrid.setOnItemLongClickListener(new FolderEditLongClickListener(this));
		filesGrid.setOnItemClickListener(new FolderItemClickListener(this));
		imagesGrid.setOnItemLongClickListener(new ImageSelectLongClickListener(this));
		imagesGrid.setOnItemClickListener(new ImageItemClickListener(this));
		moreButton.setOnClickListener(new NextPageClickListener(this));
		deleteButton.setOnClickListener(new ToolbarClickListener(this));
		moveButton.setOnClickListener(new FolderPopupClickListener(this));
		cancelButton.setOnClickListener(new SelectionResetClickListener(this));

	}

	/**
	 * id 0 marks the image as local-only, and its path stands in for the URL. The caller must
	 * notify imageAdapter afterwards.
	 */
	private void addImage(String path) {
		V3CaseImg image = new V3CaseImg();
		image.setId(0);
		image.setImgUrl(path);
		images.add(image);
		uploadFiles.add(new File(path));
	}

	/**
	 * Local selected images, with a null or 0 id, are only dropped from images, while server
	 * images are collected for deletion. For example, selected ids 0, 12 and 15 remove the local
	 * one and send [12, 15].
	 */
	final void deleteSelected() {
		if (selectedImages.size() != 0) {
			List<Integer> ids = new ArrayList<Integer>();
			for (V3CaseImg image : selectedImages) {
				{
					if (image.getId() == null || image.getId() == 0) {
						images.remove(image);
					} else {
						ids.add(image.getId());
					}
				}
			}
			RequestQueue requestQueue = ImageLoader.getInstance().getRequestQueue(context);
			V3CaseDelImgReq requestBody = new V3CaseDelImgReq(imHelper.userId().get(), ids);
			ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>("case.v3.deleteImgs", requestBody,
					BaseResponse.class, new RemoveSelectedResponseListener(this), new DeleteErrorListener(this));
			requestQueue.add(request);

		} else {
			showToast("没有要删除的对象");
		}
	}

	final void openCamera() {
		// 需要確認 SD 是否存在
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// 使用intent 調用安卓內建相機
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			// 指定一個暫存路徑給相機存檔，雖然名稱是uri
			String path = ImageUtils.getImageDirPath();
			// The timestamp name gives each capture its own file. The path is kept in a field
			// because onActivityResult reads it after the camera returns.
			capturePath = path + System.currentTimeMillis() + ".jpg";
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(capturePath)));
			intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
			// 開啟intent 進行拍照動作
			startActivityForResult(intent, 1010);
		} else {
			Toast.makeText(getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Goes back to page 1 and clears uploadFiles, dropping any local files not yet uploaded, then
	 * reloads with the current folderId and viewType.
	 */
	protected void reloadImages() {
		images.clear();
		loadedCount = 0;
		uploadedCount = 0;
		page = 1;
		uploadFiles.clear();
		loadImages(folderId, viewType);
	}

	/**
	 * Posts notification id 0, which reopens this activity with the same case id, type and title
	 * when tapped. It then marks every image with a null or 0 id as loading and queues its upload
	 * to the given folder.
	 */
	protected void startUploadNotification(int folderId) {
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		Intent actIntent = new Intent(this, V3CaseImagesActivity.class);
		actIntent.putExtra("case_id", caseId);
		actIntent.putExtra("case_type", caseType);
		actIntent.putExtra("case_title", getIntent().getStringExtra("case_title"));

		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, actIntent, 0);

		notification = new Notification();
		notification.icon = R.drawable.ic_launcher;
		notification.contentView = new RemoteViews(getPackageName(), R.layout.notification_progress);
		notification.contentIntent = contentIntent;

		notificationManager.notify(0, notification);
		Message message = new Message();
		message.what = SHOW_NODIFICATION;
		// handleMessage is called directly, so it runs on the current thread right away instead of
		// going through the message queue.
		uploadProgressHandler.handleMessage(message);
		for (V3CaseImg image : images) {
			if (image.getId() == null || image.getId() == 0) {
				image.setLoading(true);
				uploadImage(image, folderId);
			}

		}
	}

	/**
	 * An empty message keeps the layout's own text and gives cancel one listener. A non-empty
	 * message replaces the text and gives cancel a different one. The ok button always gets
	 * ConfirmUploadClickListener.
	 */
	protected void showNetDialog(String message) {
		AlertDialog ad = new AlertDialog.Builder(context).create();
		ad.show();
		Window window = ad.getWindow();
		View view = LinearLayout.inflate(context, R.layout.dialog_setnet, null);
		window.setContentView(view);
		Button cancel = (Button) view.findViewById(R.id.cancel);
		Button ok = (Button) view.findViewById(R.id.ok);
		TextView content = (TextView) view.findViewById(R.id.content);
		ok.setOnClickListener(new ConfirmUploadClickListener(this, ad));
		if (StringUtils.isEmpty(message)) {
			cancel.setOnClickListener(new UploadUnsavedImagesClickListener(this, ad));
		} else {
			content.setText(message);
			cancel.setOnClickListener(new FinishDialogClickListener(this, ad));
		}
	}

	/**
	 * The success listener also receives imgs, so it knows which images this call added.
	 */
	protected void addImages(List<V3CaseImg> imgs) {
		RequestQueue requestQueue = ImageLoader.getInstance().getRequestQueue(context);
		V3CaseAddImgRequest requestBody = new V3CaseAddImgRequest(imHelper.userId().get(), imgs);
		ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>("case.v3.addImgs", requestBody,
				BaseResponse.class, new UploadSuccessListener(this, imgs), new UploadErrorListener(this));
		requestQueue.add(request);
	}

	/**
	 * The content view is replaced after show with a second inflated copy of the layout. The
	 * EditText passed to the confirm listener comes from that displayed copy.
	 */
	protected void showAddFolderDialog() {
		AlertDialog ad = new AlertDialog.Builder(context).create();
		ad.setView(((Activity) context).getLayoutInflater().inflate(R.layout.dialog_add_folder,
				null));
		ad.show();
		Window window = ad.getWindow();
		View view = LinearLayout.inflate(context, R.layout.dialog_add_folder, null);
		EditText nameInput = (EditText) view.findViewById(R.id.et_folder_name);
		Button cancel = (Button) view.findViewById(R.id.cancel);
		Button ok = (Button) view.findViewById(R.id.ok);
		cancel.setOnClickListener(new DismissDialogClickListener(this, ad));
		ok.setOnClickListener(new NewFolderConfirmListener(this, nameInput, ad));
		window.setContentView(view);
	}

	protected void showPopupMenu() {
		final View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
		// This local variable shadows the popupWindow field, which this method does not set.
		final PopupWindow popupWindow = new PopupWindow(context);
		popupWindow.setWidth(LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		// Focusable and outside-touchable, so a tap outside the popup can dismiss it.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);

		popupWindow.setContentView(view);
		View layoutNext = LinearLayout.inflate(context,
				R.layout.activity_case_step_update, null);
		popupWindow.showAtLocation(layoutNext, Gravity.BOTTOM, 0, 0);
		Button camera = (Button) view.findViewById(R.id.item_popupwindows_camera);
		Button photo = (Button) view.findViewById(R.id.item_popupwindows_Photo);
		Button cancelBtn = (Button) view.findViewById(R.id.item_popupwindows_cancel);
		camera.setOnClickListener(new PopupActionClickListener(this, popupWindow));
		photo.setOnClickListener(new AllImagesClickListener(this, popupWindow));
		cancelBtn.setOnClickListener(new PopupDismissClickListener2(this, popupWindow));
	}

	/**
	 * Fixes the grid width to count × 82 dp and uses one column per folder, so all folders sit in
	 * a single row. For example, 4 folders at density 2.0 give a 656 px grid with 164 px columns.
	 */
	protected void setupGrid() {
		filesGrid.setAdapter(folderAdapter);
		filesGrid.setSelector(R.color.Transparent);
		int count = folderAdapter.getCount();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (count * 82 * density),
				LayoutParams.WRAP_CONTENT);
		filesGrid.setLayoutParams(params);
		filesGrid.setColumnWidth((int) (82 * density));
		filesGrid.setStretchMode(GridView.NO_STRETCH);
		int cols = count;
		filesGrid.setNumColumns(cols);
		filesGrid.setSelection(0);
	}

	/**
	 * Sends the user, lawyer, case id, case type and the new name to "case.v3.addFolder".
	 */
	protected void addFolder(String name) {
		RequestQueue requestQueue = ImageLoader.getInstance().getRequestQueue(context);
		V3CaseFolderRequest requestBody = new V3CaseFolderRequest(imHelper.userId().get(), imHelper
				.lawyerId().get(), caseId, caseType, name);
		ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>("case.v3.addFolder", requestBody,
				BaseResponse.class, new AddFolderResponseListener(this), new AddFolderErrorListener(this));
		requestQueue.add(request);
	}

	@Override
	public void finish() {
		// Pending local files turn any call to finish, including a back press, into an upload
		// prompt.
		if (uploadFiles.size() > 0) {
			showNetDialog("还有图片没有上传,是否上传？");
		} else {
			super.finish();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_v3_case_image);
		// A missing extra gives 0 for both the case id and the case type.
		caseId = getIntent().getIntExtra("case_id", 0);
		caseType = getIntent().getIntExtra("case_type", 0);
		try {
			imageDao = database.getDao(CaseOutLineImg.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Both lists are null before this point, so they are created here on first creation.
		if (folders == null) {
			folders = new ArrayList<V3CaseImgFolderVO>();
		}
		if (images == null) {
			images = new ArrayList<V3CaseImg>();
		}
		setTitleText("图片详情");
		titleText = (TextView) findViewById(R.id.title);
		filesGrid = (GridView) findViewById(R.id.gv_files);
		imagesGrid = (DragGridView) findViewById(R.id.gv_images);
		bottomMenu = (LinearLayout) findViewById(R.id.bottom_menu);
		deleteButton = (TextView) findViewById(R.id.del);
		moveButton = (TextView) findViewById(R.id.move);
		cancelButton = (TextView) findViewById(R.id.cancel);
		moreButton = (TextView) findViewById(R.id.more);
		titleText.setText(getIntent().getStringExtra("case_title"));

		folderAdapter = new FolderGridAdapter(this, context, folders, R.layout.item_v3case_files);

		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// setupGrid needs density to turn 82 dp into pixels.
		density = metrics.density;
		imageAdapter = new ImageGridAdapter(this);
		imagesGrid.setAdapter(imageAdapter);
		// Loads folder 0 with view type 1 on page 1.
		loadImages(0, 1);

		bindListeners();
		// This field dialog is separate from the per-request dialogs that loadImages creates.
		loadingDialog = new LoadingDialog(context);

	}

	@Override
	protected void onDestroy() {
		// Uploads already running keep going, but the executor takes no new tasks after this.
		executor.shutdown();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first leaves folder mode, then edit mode, and only when neither is active does it
		// fall through to the default handling, which calls finish.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (folderMode) {
				folderMode = false;
				folderAdapter.notifyDataSetChanged();
				return true;
			} else if (editMode) {
				editMode = false;
				bottomMenu.setVisibility(View.GONE);
				imageAdapter.notifyDataSetChanged();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}

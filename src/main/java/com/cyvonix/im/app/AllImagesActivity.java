/*
 * Image picker screen. onCreate inflates the grid layout without a title bar, binds views and the
 * OK and cancel listeners, then loadImages asks the media scanner to rescan the app's cache folder
 * and, if external storage is mounted, shows a progress dialog and starts an ImageScanner thread
 * built with this activity. bindAdapter wraps the images list in an ImagePickAdapter for the grid
 * and shows its size.
 */
package com.cyvonix.im.app;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.base.ImagePickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AllImagesActivity extends BaseActivity {

	Context context = this;
	private GridView imageGrid;
	private TextView folderNameText;
	private Button okButton;
	private Button cancelButton;

	ProgressDialog progressDialog;
	private ImagePickAdapter imageAdapter;
	List<String> images = new ArrayList<String>();

	private void initViews() {
		imageGrid = (GridView) findViewById(R.id.all_images);
		folderNameText = (TextView) findViewById(R.id.flod_name);
		okButton = (Button) findViewById(R.id.ok);
		cancelButton = (Button) findViewById(R.id.cancel);
	}
	
	private void setListeners() {
		okButton.setOnClickListener(new AllImagesConfirmClickListener(this));
		cancelButton.setOnClickListener(new ExitClickListener(this));
	}

	/**
	 * Created in the field initializer with this activity, so it exists before onCreate starts the
	 * scanner thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new AllImagesHandler(this);

	private void loadImages() {
		Intent mediaScanIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		// The folder path is built under the external storage root.
		String folder = Environment.getExternalStorageDirectory().getPath()
				+ "/Luxim/le/catch";
		mediaScanIntent.setData(Uri.fromFile(new File(folder)));
		sendBroadcast(mediaScanIntent);
		
		// 首先判断是否有sd卡
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			Toast.makeText(context, "内存卡不可用", Toast.LENGTH_SHORT).show();
		} else {
			progressDialog = ProgressDialog.show(context, null, "加载中。。。");
			new Thread(new ImageScanner(this)).start();
		}
	}
	
	protected void bindAdapter() {
		imageAdapter = new ImagePickAdapter(context, images,
				R.layout.item_all_images);
		imageGrid.setAdapter(imageAdapter);
		// The label shows the number of paths, e.g. 12 images in the list display "12".
		folderNameText.setText(images.size() + "");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; requesting a window feature after content is added
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_all_images);
		
		initViews();
		setListeners();
		loadImages();
		
		LuximApplication.getInstance().addActivity(this); // 添加Activity到堆栈
	}
	
}

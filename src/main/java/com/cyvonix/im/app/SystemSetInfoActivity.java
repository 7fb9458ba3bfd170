/*
 * Settings screen whose rows each trigger an action through onClick: opening account safety or
 * feedback, checking for an update, or choosing wifi auto-update and location display in dialogs.
 * Row texts come from SettingsPrefs and the package info in refreshSettingsText. Dialog buttons,
 * the update request and the download are handled by small listener, request and task classes that
 * take this activity, so the package-visible fields and protected helpers are what they can reach.
 * Cache clearing runs ClearCacheRunnable on a new thread.
 */
package com.cyvonix.im.app;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.cyvonix.im.app.base.SettingsPrefs;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.lkxle.bean.AppDownload;

import java.io.File;

/*
 * 设置
 */
public class SystemSetInfoActivity extends TitleActivity implements View.OnClickListener {
	
	private LinearLayout safeCenterLayout,checkUpdateLayout,wifiLoadLayout,clearCacheLayout,locationLayout,suggestionLayout;
	private TextView versionText;
	TextView wifiLoadText;
    TextView locationText;

	SettingsPrefs settings;
	LoadingDialog loadingDialog;
	private ImageView newVersionBadge;
    ProgressDialog progressDialog;
    /**
     * Every dialog, request and package lookup on this screen uses this field as its Context.
     */
    private Context context=this;

    /**
     * Set by refreshSettingsText from the package info; stays null if that lookup fails.
     */
    String versionName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.system_setting_info);
		setTitleText("设置");
		settings = SettingsPrefs.getInstance(this);
		initViews();
		bindClicks();
        LuximApplication.getInstance().addActivity(this);
	}
	
	private void initViews(){
		loadingDialog = new LoadingDialog(context);
        suggestionLayout = (LinearLayout)this.findViewById(R.id.ll_suggestion);
		safeCenterLayout = (LinearLayout)this.findViewById(R.id.safe_center);
		checkUpdateLayout = (LinearLayout)this.findViewById(R.id.check_update);
		wifiLoadLayout = (LinearLayout)this.findViewById(R.id.wifi_load);
		clearCacheLayout = (LinearLayout)this.findViewById(R.id.ll_clear_catch);
		locationLayout = (LinearLayout)this.findViewById(R.id.ll_location_display);
		versionText = (TextView)this.findViewById(R.id.tv_v_no);
		wifiLoadText = (TextView)this.findViewById(R.id.wifi_load_open);
		locationText = (TextView)this.findViewById(R.id.location_display);
		newVersionBadge = (ImageView)this.findViewById(R.id.have_new_version);
		refreshSettingsText();
		// The cache row is hidden right after setup, so clearCache cannot be reached from the
		// screen unless something shows the row again.
		this.clearCacheLayout.setVisibility(View.GONE);
	}
	
	private void refreshSettingsText(){
		// Labels follow the stored flags: a false location flag shows the hide label, and a true
		// wifi flag shows the wifi auto-update label.
		if(!settings.isDisplayLocation()){
			locationText.setText("隐藏");
		}else{
			locationText.setText("显示");
		}
		if(settings.isWifiLoad()){
			wifiLoadText.setText("wifi下自动更新");
		}else{
			wifiLoadText.setText("不自动更新");
		}
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // If the lookup throws, versionText and versionName keep their previous values and
            // only the trace is printed.
            versionText.setText(packageInfo.versionName);
            versionName = packageInfo.versionName;
            versionText.setText(versionName);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
	}

    final String buildDownloadPath(String path) {
        // Keeps the part of path from its last slash, slash included, e.g. "a/b/app.apk" gives
        // "/app.apk"; with no slash, lastIndexOf gives -1 and substring throws.
        String fileURL = path.substring(path.lastIndexOf("/"), path.length());

        // The folder under external storage is created with any parents when absent, then the file
        // part is appended to base.
        String base = Environment.getExternalStorageDirectory().getPath() + "/Luxim/le/cache/";

        File baseFolder = new File(base);
        if (!baseFolder.exists())
            baseFolder.mkdirs();

        return base + fileURL;
    }
	
	private void bindClicks(){
		this.safeCenterLayout.setOnClickListener(this);
		this.checkUpdateLayout.setOnClickListener(this);
		this.wifiLoadLayout.setOnClickListener(this);
		this.clearCacheLayout.setOnClickListener(this);
		this.locationLayout.setOnClickListener(this);
        suggestionLayout.setOnClickListener(this);
	}

    /**
     * check updates
     */
	private void checkUpdate(){
		LoadingDialog d = new LoadingDialog(context);
        d.show();
        String urls="https://update.example/common/updateSoftware.do?type=2";
        RequestQueue queue = ImageLoader.getInstance().getRequestQueue(context);
        // The version check posts to a fixed endpoint through SystemSetStringRequest; its response
        // and error listeners get this activity and the dialog shown above.
        SystemSetStringRequest request = new SystemSetStringRequest(SystemSetInfoActivity.this,Request.Method.POST,urls,new AppVersionResponseListener(this,d),new AppVersionErrorListener(this,d));
        queue.add(request);
	}
	
	private void openSuggestion(){
        Intent intent = new Intent(context, SuggestionActivity.class);
        startActivity(intent);
        // Finishing here means Back from the feedback screen does not return to settings.
        finish();
	}
	
	private void showWifiUpdateDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("设置是否在wifi下自动更新");
		// Both buttons get listeners built with this activity, which can reach settings and the
		// package-visible wifiLoadText.
		builder.setPositiveButton("自动更新", new WifiAutoUpdateOnListener(this));
		builder.setNegativeButton("不自动更新", new WifiAutoUpdateOffListener(this));
		builder.create().show();
	}
	
	private void showLocationDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("隐藏地理位置后将看不到提问后的位置");
		builder.setPositiveButton("隐藏", new DisplayLocationHideListener(this));
		builder.setNegativeButton("显示", new DisplayLocationShowListener(this));
		builder.create().show();
	}
	
	private void clearCache(){
		// Runs the clearing off the main thread; the handler field below is a SystemSetInfoHandler
		// built with this activity.
		Thread t = new Thread(new ClearCacheRunnable(this));
		t.start();
	}

	Handler handler = new SystemSetInfoHandler(this);

    protected void showDownloadDialog() {
        // progressDialog is set up as a 0 to 100 horizontal bar but not shown here; only the
        // confirm dialog is.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("下载中...");
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(true);
        AlertDialog alert = new AlertDialog.Builder(context).create();
        alert.show();
        Window window = alert.getWindow();
        // The custom layout is set after show, once the dialog's window exists, and the two
        // buttons are looked up inside it.
        window.setContentView(R.layout.dialog_app_download);
        Button btn_ok = (Button) window.findViewById(R.id.btn_ok);
        Button btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
        // Confirm and cancel listeners both receive the alert along with this activity.
        btn_ok.setOnClickListener(new UpdateConfirmClickListener(SystemSetInfoActivity.this,alert));
        btn_cancel.setOnClickListener(new DialogCancelClickListener(SystemSetInfoActivity.this, alert));
    }

    AppDownload appDownload= new AppDownload();

    protected void downloadApk(String address){
        // A new ApkDownloadTask2 is created on each call and started with the address as its only
        // argument.
        ApkDownloadTask2 task = new ApkDownloadTask2(SystemSetInfoActivity.this);
        task.execute(address);
    }

	@Override
	public void onClick(View v) {
		// Switches on the clicked row's id; any other id does nothing.
		switch(v.getId()){
		case R.id.safe_center:
			startActivity(new Intent(context, AccountSafeActivity.class));
			break;
		case R.id.check_update:
			checkUpdate();
			break;
		case R.id.wifi_load:
			showWifiUpdateDialog();
			break;
		case R.id.ll_clear_catch:
			clearCache();
			break;
		case R.id.ll_location_display:
			showLocationDialog();
			break;
        case R.id.ll_suggestion:
            openSuggestion();
            break;
		}
	}

}

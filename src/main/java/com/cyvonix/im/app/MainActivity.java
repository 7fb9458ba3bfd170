/*
 * Main screen after login. A bottom bar of four tabs swaps fragments in R.id.frame, a side drawer
 * holds the profile and menu entries, and onCreate starts the image upload service and queries for
 * an app update. Tab state lives in currentTab and the fragments list, and every tab change goes
 * through switchTab, which also restyles the bar. Clicks on most views land in onClick by view id.
 * Scanned QR text comes back through onActivityResult and, when it carries both a login id and a
 * session id, opens ScanLoginActivity.
 */
package com.cyvonix.im.app;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.gc.materialdesign.views.LayoutRipple;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.ImageUtils;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.AppDownload;
import com.cyvonix.im.app.lecase.CaseMainFragmentV3_;
import com.cyvonix.im.app.lecase.V3CaseImgUploadService;
import com.cyvonix.im.lkxle.zxing.MipcaActivityCapture;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 主界面入口
 */
@SuppressWarnings({ "deprecation", "rawtypes" })
@SuppressLint("NewApi")
public class MainActivity extends android.support.v4.app.FragmentActivity implements
		View.OnClickListener {

	// Set by checkUpdate to the installed versionName. It stays empty if the package lookup fails.
	public static String appVersion = "";

	private android.support.v4.app.ActionBarDrawerToggle drawerToggle;

	private ImageView caseIcon;
	private ImageView questionIcon;
	private ImageView mainIcon;
	private ImageView calendarIcon;

	DrawerLayout drawer;

	private LinearLayout drawerLeft;

	private LayoutRipple barcodeLayout;

	private LayoutRipple consultLayout;

	private LayoutRipple caseLayout;

	private LayoutRipple commentLayout;

	private LayoutRipple myLawyerLayout;

	private LayoutRipple settingLayout;
	
	private LayoutRipple logoutLayout;

	private ImageView circleHead;

	private ImageView personHead;

	private TextView nameText;

	private TextView titleText;

	private TextView mainTabText;

	private TextView caseTabText;

	private TextView questionTabText;

	private TextView calendarTabText;

	private LinearLayout mainLayout;

	private LinearLayout caseTabLayout;

	private LinearLayout questionLayout;

	private LinearLayout calendarLayout;

	private PrefsStore userStore;

	private AppSettings session;
	
	private LinearLayout ecardLayout;

	private android.support.v4.app.FragmentManager fragmentManager;

	// 100 matches no tab index, so the first switchTab(0) from initFragments always replaces the
	// frame and styles the tab.
	private int currentTab = 100;

	Context context = this;

	AppDownload appDownload = new AppDownload();

	ProgressDialog progressDialog;
	
	// Indexed by tab in the order initFragments adds them: 0 home, 1 case, 2 consultation, 3
	// schedule. switchTab, updateTabStyle and onActivityResult all rely on this order.
	private List<Fragment> fragments = new ArrayList<Fragment>();

	// Resets all four tabs to unselected with white text, then highlights only pIndex. Any index
	// outside 0 to 3 leaves every tab cleared.
	private void updateTabStyle(int pIndex) {
		mainIcon.setSelected(false);
		caseIcon.setSelected(false);
		calendarIcon.setSelected(false);
		questionIcon.setSelected(false);
		mainTabText.setTextColor(getResources().getColor(R.color.White));
		caseTabText.setTextColor(getResources().getColor(R.color.White));
		questionTabText.setTextColor(getResources().getColor(R.color.White));
		calendarTabText.setTextColor(getResources().getColor(R.color.White));
		switch (pIndex) {
		case 0:
			mainIcon.setSelected(true);
			mainTabText.setTextColor(getResources().getColor(R.color.FontMenu));
			break;
		case 1:
			caseIcon.setSelected(true);
			caseTabText.setTextColor(getResources().getColor(R.color.FontMenu));
			break;
		case 2:
			questionIcon.setSelected(true);
			questionTabText.setTextColor(getResources().getColor(
					R.color.FontMenu));
			break;
		case 3:
			calendarIcon.setSelected(true);
			calendarTabText.setTextColor(getResources().getColor(
					R.color.FontMenu));
			break;
		default:
			break;
		}
	}

	private void startScanLogin(String loginId, String sessionId) {
		Intent intent = new Intent(context, ScanLoginActivity.class);
		intent.putExtra("login_id", loginId);
		intent.putExtra("session_id", sessionId);
		startActivity(intent);
	}

	// Does nothing when which is already the current tab, so repeated taps keep the existing
	// fragment. Otherwise the frame's fragment is replaced and committed. which must be 0 to 3, or
	// fragments.get throws IndexOutOfBoundsException.
	private void switchTab(int which) {
		if (this.currentTab != which) {
			updateTabStyle(which);
			fragmentManager.beginTransaction().replace(R.id.frame, fragments.get(which)).commit();
			currentTab = which;
		}
	}

	// Keeps the url from its last slash onward, so the file part starts with '/'. Example: a url
	// ending in "/files/app.apk" yields the external storage path followed by
	// "/Luxim/le/cache//app.apk". A url with no slash makes lastIndexOf return -1, and substring
	// then throws. The cache directory is created when it is missing.
	final String getDownloadPath(String url) {
		String file = url.substring(url.lastIndexOf("/"), url.length());
		String saveDir = Environment.getExternalStorageDirectory().getPath()
				+ "/Luxim/le/cache/";
		File f = new File(saveDir);
		if (!f.exists()) {
			f.mkdirs();
		}
		return saveDir + file;
	}

	private void initViews() {
		titleText = (TextView) findViewById(R.id.title);
		circleHead = (ImageView) findViewById(R.id.circle_head);
		caseIcon = (ImageView) findViewById(R.id.main_case);
		questionIcon = (ImageView) findViewById(R.id.main_question);
		mainIcon = (ImageView) findViewById(R.id.main_main);
		calendarIcon = (ImageView) findViewById(R.id.main_canlender);

		drawer = (DrawerLayout) findViewById(R.id.drawer);
		drawerLeft = (LinearLayout) findViewById(R.id.drawer_left);
		personHead = (ImageView) findViewById(R.id.person_head);
		nameText = (TextView) findViewById(R.id.name);

		settingLayout = (LayoutRipple) findViewById(R.id.setting);
		logoutLayout = (LayoutRipple) findViewById(R.id.logout);
		barcodeLayout = (LayoutRipple) findViewById(R.id.flicking_barcode);
		consultLayout = (LayoutRipple) findViewById(R.id.my_consult);
		caseLayout = (LayoutRipple) findViewById(R.id.my_case);
		commentLayout = (LayoutRipple) findViewById(R.id.my_comment);
		myLawyerLayout = (LayoutRipple) findViewById(R.id.ll_my_lawyer);
		
		ecardLayout = (LinearLayout)findViewById(R.id.to_ecard);

		mainTabText = (TextView) findViewById(R.id.text_main);
		caseTabText = (TextView) findViewById(R.id.text_case);
		questionTabText = (TextView) findViewById(R.id.text_question);
		calendarTabText = (TextView) findViewById(R.id.text_canclender);

		caseTabLayout = (LinearLayout) findViewById(R.id.ll_case);
		questionLayout = (LinearLayout) findViewById(R.id.ll_question);
		mainLayout = (LinearLayout) findViewById(R.id.ll_main);
		calendarLayout = (LinearLayout) findViewById(R.id.ll_canlender);

		// userStore must already be set here; onCreate assigns it before calling initViews.
		ImageUtils.displayImage(context, userStore.getPortrait().get(),
				circleHead);
		ImageUtils.displayImage(context, userStore.getPortrait().get(),
				personHead);
		nameText.setText(userStore.getName().get());
		titleText.setText("律客行");

		// Runs last because switchTab(0) styles the tab views and uses fragmentManager, and both
		// must already be set.
		initFragments();
	}

	// Records the installed version name, then queues the update query on the shared Volley queue
	// behind a loading dialog that both listeners receive. The type value 1 is handed to
	// MainStringRequest separately from the URL's own type=2 query.
	private void checkUpdate() {
		PackageManager manager = context.getPackageManager();
		try {
			PackageInfo info = manager.getPackageInfo(context.getPackageName(),
					0);
			appVersion = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		String url = "http://api.update-host.example/common/updateSoftware.do";
		int type = 1;
		url = url + "?type=2";
		LoadingDialog loadingDialog = new LoadingDialog(context);
		loadingDialog.show();
		RequestQueue queue = ImageLoader.getInstance().getRequestQueue(context);
		MainStringRequest request = new MainStringRequest(this, type, url,
				new AppUpdateSuccessListener(this, loadingDialog),
				new AppUpdateErrorListener(this, loadingDialog));
		queue.add(request);
	}

	// Request code 1 is the one onActivityResult matches in order to parse the scanned text.
	private void startScan() {
		Intent intent = new Intent();
		intent.setClass(MainActivity.this, MipcaActivityCapture.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivityForResult(intent, 1);
	}

	// Called once from initViews. A second call would append four more fragments, while indexes 0
	// to 3 would still refer to the first set.
	private void initFragments(){
		fragments.add(new HomeFragment());
		fragments.add(new CaseMainFragmentV3_());
		fragments.add(new ConsultationSlidingFragment());
		fragments.add(new ScheduleListFragment());
		switchTab(0);
	}
	
	// The drawer panel and the small head icon use their own listeners; every other view goes
	// through onClick by id. This runs after initViews, whose lookups it needs.
	private void setListeners(){
		drawerLeft.setOnClickListener(new DrawerOpenClickListener(this));
		circleHead.setOnClickListener(new DrawerToggleClickListener(this));
		personHead.setOnClickListener(this);
		settingLayout.setOnClickListener(this);
		logoutLayout.setOnClickListener(this);
		
		mainLayout.setOnClickListener(this);
		caseTabLayout.setOnClickListener(this);
		calendarLayout.setOnClickListener(this);
		questionLayout.setOnClickListener(this);
		
		barcodeLayout.setOnClickListener(this);
		consultLayout.setOnClickListener(this);
		caseLayout.setOnClickListener(this);
		commentLayout.setOnClickListener(this);
		myLawyerLayout.setOnClickListener(this);
		ecardLayout.setOnClickListener(this);
	}

	@SuppressLint("NewApi")
	private void setupDrawer() {
		drawerToggle = new MainDrawerToggle(this, this, drawer,
				R.drawable.icon_back, 0, 0);
		drawer.setDrawerListener(drawerToggle);
	}

	// Runs ApkDownloadTask with the url as its only argument. execute returns at once, and the
	// task's background work runs off the calling thread.
	protected void downloadApk(String url) {
		ApkDownloadTask downloadTask = new ApkDownloadTask(this);
		downloadTask.execute(url);
	}

	// Prepares progressDialog as a 0 to 100 horizontal bar without showing it, then shows a
	// confirmation dialog. The custom layout is set after show() because an AlertDialog installs
	// its own content when first shown, which would replace a layout set earlier. Both buttons
	// receive the dialog so their listeners can act on it.
	protected void showDownloadDialog() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("下载中...");
		progressDialog.setIndeterminate(false);
		progressDialog.setMax(100);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setCancelable(true);
		AlertDialog dialog = new AlertDialog.Builder(context).create();
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.dialog_app_download);
		Button btnOk = (Button) window.findViewById(R.id.btn_ok);
		Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
		btnOk.setOnClickListener(new DownloadConfirmListener(this, dialog));
		btnCancel.setOnClickListener(new DownloadCancelListener(this, dialog));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// The scan result is a ';'-separated list, and an item containing a key contributes the
		// text between its first and second ':'. Example: "luxim_scan_login:42;JSESSIONID:AB1"
		// gives loginId "42" and sessionId "AB1" and opens ScanLoginActivity. If either value
		// stays empty, the raw result is shown in a toast. This branch expects data to carry a
		// "result" string extra.
		if (resultCode == RESULT_OK && requestCode == 1) {
			Bundle bundle = data.getExtras();
			String result = bundle.getString("result");
			String[] strs = result.split(";");
			String loginId = "";
			String sessionId = "";
			for (String item : strs) {
				if (item.contains("luxim_scan_login")) {
					String[] values = item.split(":");
					if (values.length > 1) {
						loginId = values[1];
					}
				}
				if (item.contains("JSESSIONID")) {
					String[] values = item.split(":");
					if (values.length > 1) {
						sessionId = values[1];
					}
				}
			}
			if (!StringUtils.isEmpty(loginId)
					&& !StringUtils.isEmpty(sessionId)) {
				startScanLogin(loginId, sessionId);
			} else {
				Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 20001) {
			// A schedule edited from the calendar's list (EditClickListener) reloads that list.
			fragments.get(3).onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onClick(View v) {
		// Handles every view that setListeners points at this activity. Both consultation entries
		// set the static ConsultationListFragment.selectedTypeCode before switching to tab 2. When
		// tab 2 is already showing, switchTab leaves the current fragment in place.
		switch (v.getId()) {
		case R.id.my_comment:
			startActivity(new Intent(this, CommentsActivity.class));
			break;
		case R.id.to_ecard:
			Intent intent = new Intent (context, EcardNewActivity.class);
			// Appending "" turns the stored lawyer id into a String extra.
			intent.putExtra("lawyer_id", userStore.getLawyerId().get() + "");
			intent.putExtra("lawyer_name", userStore.getName().get());
			intent.putExtra("photo", userStore.getPortrait().get());
			startActivity(intent);
			break;
		case R.id.my_case:
			// The drawer entries close the drawer before switching tabs, so the chosen tab is
			// visible behind it.
			drawer.closeDrawers();
			switchTab(1);
			break;
		case R.id.my_consult:
			drawer.closeDrawers();
			ConsultationListFragment.selectedTypeCode = ConsultationListFragment.MY_CONSULTATION_CODE
					+ "";
			switchTab(2);
			break;
		case R.id.flicking_barcode:
			startScan();
			break;
		case R.id.ll_my_lawyer:
			startActivity(new Intent(this,LawyerCenterActivity_.class));
			// falls through to show the home tab
		case R.id.ll_main:
			switchTab(0);
			break;
		case R.id.ll_case:
			switchTab(1);
			break;
		case R.id.ll_question:
			ConsultationListFragment.selectedTypeCode = ConsultationListFragment.SHOW_ALL_CODE
					+ "";
			switchTab(2);
			break;
		case R.id.ll_canlender:
			switchTab(3);
			break;
		case R.id.person_head:
			startActivity(new Intent(context, AccountSetActivity_.class));
			break;
		case R.id.setting:
			startActivity(new Intent(this, SystemSetInfoActivity.class));
			break;
		case R.id.logout:
			startActivity(new Intent(this, LoginActivity2.class));
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		// fragmentManager and userStore are set before initViews, which reads the stored profile
		// and, through initFragments, commits the first fragment.
		fragmentManager = getSupportFragmentManager();
		session = LuximApplication.getInstance().getSession();
		userStore = PrefsStore.getInstance(this);

		// 开始图片上传后台服务
		startService(new Intent(context, V3CaseImgUploadService.class));

		initViews();
		setupDrawer();

		// Each creation of this activity queries for an update and shows the loading dialog.
		checkUpdate();

		// Listeners are attached last, after initViews has found every view they need.
		setListeners();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar home/up action should open or close the drawer.
		// ActionBarDrawerToggle will take care of this.
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

}

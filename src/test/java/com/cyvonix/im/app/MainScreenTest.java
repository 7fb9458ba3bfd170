/*
 * Robolectric tests cover the main screen and the screens it opens: the update download, the
 * bottom tabs and drawer entries, the home tab's rank, online contribution and news, search with
 * paging, schedules and notices, QR scan login, settings with feedback, the about page and the
 * file picker. Tests reach the app through Sandbox (main activity, started screens, the stub
 * server through Sandbox.stub) and Host (pictures and answers to photo requests). They wait for
 * background work with await or Sandbox.waitFor before reading rows through ConsultationTest.rows.
 * The helpers downloadUpdate, page, qr and scan are shared by more than one step or test.
 */
package com.cyvonix.im.app;

import static com.cyvonix.im.app.ConsultationTest.await;
import static com.cyvonix.im.app.ConsultationTest.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyvonix.im.app.lecase.CaseMainFragmentV3_;
import com.cyvonix.im.app.lecase.V3CaseImgUploadService;
import com.cyvonix.im.app.util.SocketHeartbeatClient;
import com.cyvonix.im.lkxle.zxing.MipcaActivityCapture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** J8-J13, J30: the main screen, its drawer and home tab, search, notices, scan login, web pages and settings. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@After
	public void resetApp() throws Exception {
		Sandbox.resetSingletons();
	}

	/** Taps 下载 in the update dialog once it shows, and waits for the downloaded APK that the app opens to install. */
	static void downloadUpdate(Activity activity) throws Exception {
		// The one-slot array carries the found OK button out of the polling lambda.
		View[] ok = new View[1];
		assertTrue(Sandbox.waitFor(() -> {
			for (Dialog d : ShadowDialog.getShownDialogs()) {
				// A dialog's context wraps the activity, so it is unwrapped with getBaseContext to
				// keep only the dialogs that belong to this activity and are still open.
				if (((ContextWrapper) d.getContext()).getBaseContext() == activity && d.isShowing() && (ok[0] = d.findViewById(R.id.btn_ok)) != null) {
					return true;
				}
			}
			return false;
		}));
		ok[0].performClick();
		// The install intent must carry the APK MIME type, and the file it points at must match
		// the stub server's /files/app.apk byte for byte, so a partly written download fails.
		Intent install = Sandbox.nextActivity(activity);
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertArrayEquals(Sandbox.stub("/files/app.apk").getBytes(), Files.readAllBytes(new File(install.getData().getPath()).toPath()));
	}

	static String page(String url) throws Exception {
		return Sandbox.stub(url.substring(url.indexOf('/', 7)));
	}

	@Test
	public void tabsAndDrawerEntriesOpenTheirScreensAndTheUpdateDownloads() throws Exception {
		MainActivity main = Sandbox.mainActivity();
		// Creating the main activity starts the image upload service, which is checked before
		// anything else is tapped.
		assertEquals(V3CaseImgUploadService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService().getComponent().getClassName());
		downloadUpdate(main);

		// Pairs of a clicked view id and the fragment class that must then fill R.id.frame, read
		// two slots at a time.
		Object[] tabs = { R.id.ll_case, CaseMainFragmentV3_.class, R.id.ll_question, ConsultationSlidingFragment.class,
				R.id.ll_canlender, ScheduleListFragment.class, R.id.ll_main, HomeFragment.class,
				R.id.my_case, CaseMainFragmentV3_.class, R.id.my_consult, ConsultationSlidingFragment.class };
		for (int i = 0; i < tabs.length; i += 2) {
			main.findViewById((Integer) tabs[i]).performClick();
			// Idling the main looper commits the fragment transaction that the click posted.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(tabs[i + 1], main.getSupportFragmentManager().findFragmentById(R.id.frame).getClass());
		}
		// Opening my consultations sets the static selected type code to MY_CONSULTATION_CODE as a
		// string.
		assertEquals(ConsultationListFragment.MY_CONSULTATION_CODE + "", ConsultationListFragment.selectedTypeCode);

		// Pairs of a drawer entry and the activity it must start; logout comes last because it
		// finishes the main activity.
		Object[] entries = { R.id.person_head, AccountSetActivity_.class, R.id.setting, SystemSetInfoActivity.class,
				R.id.my_comment, CommentsActivity.class, R.id.ll_my_lawyer, LawyerCenterActivity_.class,
				R.id.to_ecard, EcardNewActivity.class, R.id.flicking_barcode, MipcaActivityCapture.class,
				R.id.logout, LoginActivity2.class };
		for (int i = 0; i < entries.length; i += 2) {
			main.findViewById((Integer) entries[i]).performClick();
			Sandbox.started(((Class<?>) entries[i + 1]).asSubclass(Activity.class));
		}
		assertTrue(main.isFinishing());

		// with no network the update check fails and its waiting dialog closes
		Sandbox.network(false);
		MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
		// A fresh offline main activity must end with none of its dialogs showing.
		assertTrue(Sandbox.waitFor(() -> ShadowDialog.getShownDialogs().stream()
				.noneMatch(d -> d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == offline)));
	}

	@Test
	public void homeShowsRankContributesOnlineTimeAndOpensTheNews() throws Exception {
		MainActivity main = Sandbox.mainActivity();
		HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
		// The stub server's data gives this lawyer rank 3 and no online time yet today.
		assertEquals("3", ((TextView) main.findViewById(R.id.rank)).getText().toString());
		assertEquals("0", ((TextView) main.findViewById(R.id.time_day)).getText().toString());

		// The server's heartbeat count for user 1, read before contributing, so any later growth
		// shows that a heartbeat arrived.
		int beats = Integer.parseInt(Sandbox.stub("/test/beats.do?userId=1"));
		main.findViewById(R.id.check_online).performClick();
		assertEquals("开始贡献", ShadowToast.getTextOfLatestToast());
		assertTrue(Sandbox.waitFor(() -> {
			try {
				return Integer.parseInt(Sandbox.stub("/test/beats.do?userId=1")) > beats;
			} catch (Exception e) {
				// The lambda cannot throw a checked exception, so a failed fetch becomes an
				// assertion error.
				throw new AssertionError(e);
			}
		}));
		// Tapping again stops the contribution started above.
		main.findViewById(R.id.check_online).performClick();
		// contributing again, then leaving the home tab and coming back, keeps one contribution running
		main.findViewById(R.id.check_online).performClick();
		main.findViewById(R.id.ll_case).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		main.findViewById(R.id.ll_main).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Exactly one live SocketHeartbeatClient thread shows that coming back to the home tab did
		// not start a second one.
		assertTrue(Sandbox.waitFor(() -> Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof SocketHeartbeatClient).count() == 1));
		main.findViewById(R.id.check_online).performClick();

		// The pager holds two news pages, and the one to open is picked by its title rather than
		// by position.
		await(() -> home.viewPager.getChildCount() == 2);
		for (int i = 0; i < 2; i++) {
			View news = home.viewPager.getChildAt(i);
			if ("民间借贷司法解释解读".equals(((TextView) news.findViewById(R.id.news_title)).getText().toString())) {
				news.performClick();
			}
		}
		WebActivity web = Sandbox.started(WebActivity.class);
		String url = shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
		assertEquals("http://wx.legalcard.example/news/detail.do?id=2&userId=1", url);
		assertTrue(page(url).contains("年利率24%"));
	}

	@Test
	public void searchListsEachKindPagesMoreAndOpensResults() throws Exception {
		MainActivity main = Sandbox.mainActivity();
		main.findViewById(R.id.et_search).performClick();
		SearchActivity search = Sandbox.started(SearchActivity.class);
		EditText input = (EditText) search.findViewById(R.id.et_search);
		ListView list = (ListView) search.findViewById(R.id.el_list);
		// Pairs of a query and the activity that its first result opens; each query is expected to
		// give one group of results.
		Object[] searches = { "借款 起诉", ConsultationDetailActivity_.class, "明德", EcardNewActivity.class,
				"民间借贷 判决", WebActivity.class, "范本", WebActivity.class };
		for (int i = 0; i < searches.length; i += 2) {
			input.setText((String) searches[i]);
			input.requestFocus();
			// Enter is sent as a down and an up event, the way a keyboard sends it, to start the
			// search.
			search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
			search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
			await(() -> !ShadowDialog.getLatestDialog().isShowing());
			assertEquals(1, search.results.size());
			rows(list, R.id.title);
			// Row 0 is the group header that holds the count and the more button, so the first
			// result is row 1.
			list.getChildAt(1).performClick();
			Sandbox.started(((Class<?>) searches[i + 1]).asSubclass(Activity.class));
		}
		// After the last query, the header shows a total of 12 matches.
		assertEquals("(12)", ((TextView) list.getChildAt(0).findViewById(R.id.count)).getText().toString());
		list.getChildAt(0).findViewById(R.id.more).performClick();
		SearchMoreActivity more = Sandbox.started(SearchMoreActivity.class);
		// The more screen first shows a page of 10.
		await(() -> more.items.size() == 10);
		ListView moreList = (ListView) more.findViewById(R.id.list_view);
		rows(moreList, R.id.document_name);
		// With the list scrolled to its last row, the touch events drag 600 pixels upward, from y
		// 300 to y -300, which makes the refresh layout load the next page, bringing 10 up to 12.
		moreList.setSelection(9);
		shadowOf(Looper.getMainLooper()).idle();
		long t = SystemClock.uptimeMillis(); // pulls up at the list's end
		more.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
		more.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, -300, 0));
		await(() -> more.items.size() == 12);
		rows(moreList, R.id.document_name);
		// Row 11 is the last document, which opens in an online viewer with the file's URL
		// percent-encoded in the furl parameter.
		moreList.getChildAt(11).performClick();
		WebActivity web = Sandbox.started(WebActivity.class);
		String url = shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
		assertEquals("http://officeweb365.com/o/?i=OFFICEWEB365_ID&n=1&furl=http%3A%2F%2Ffile.example%2Fupload%2Fdoc12.doc", url);
		assertTrue(page(url).contains("股权转让协议范本"));
	}

	@Test
	public void homeListsSchedulesAndNotices() throws Exception {
		MainActivity main = Sandbox.mainActivity();
		ScheduleFragment schedules = (ScheduleFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_main_menu);
		// At least two schedules are awaited, and each row's text ends with the title after a
		// comma, so only that tail is compared.
		await(() -> schedules.schedules.size() >= 2);
		List<String> rows = rows((ListView) schedules.getView().findViewById(R.id.list_view), R.id.title);
		assertTrue(rows.get(0), rows.get(0).endsWith(", 会见孙某"));
		assertTrue(rows.get(1), rows.get(1).endsWith(", 王某诉赵某案开庭"));

		// the newest notices first (other tests may have added some): a question to me, then the seeded ones
		Sandbox.stub("/test/askLawyer.do?userId=2&lawyerId=1&title=" + java.net.URLEncoder.encode("合同违约金过高怎么办", "UTF-8"));
		main.findViewById(R.id.btn_notice).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		NoticeFragment notices = (NoticeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_main_menu);
		await(() -> notices.messages.size() >= 4);
		ListView list = (ListView) notices.getView().findViewById(R.id.list_view);
		assertEquals("liming对您提了问题！", rows(list, R.id.title).get(0));
		list.getChildAt(0).performClick();
		// The tapped notice's JSON data names a questionId, and the detail screen it opens must
		// receive that same id as an intent extra.
		assertEquals(JSON.parseObject(notices.messages.get(0).getData()).getIntValue("questionId"),
				Sandbox.started(ConsultationDetailActivity_.class).getIntent().getIntExtra("questionId", 0));
	}

	/** A QR code picture of this text, as a phone's camera would see it. */
	static Bitmap qr(String text) throws Exception {
		// The text is encoded into a 240 by 240 module matrix and copied pixel by pixel, black for
		// each set module and white otherwise.
		BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
		Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 240; x++) {
			for (int y = 0; y < 240; y++) {
				picture.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
			}
		}
		return picture;
	}

	/** Scans the picture from the drawer's scan entry; the main screen gets the decoded text. */
	static void scan(MainActivity main, Bitmap picture) throws Exception {
		main.findViewById(R.id.flicking_barcode).performClick();
		MipcaActivityCapture capture = Sandbox.started(MipcaActivityCapture.class);
		capture.findViewById(R.id.btn_capture_album).performClick();
		// Host answers the album request with this picture, and the capture screen's result then
		// goes back to the main activity.
		Host.answerPhotoRequests(capture, picture);
		Sandbox.returnResult(capture, main);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void scanningTheWebLoginCodeLogsTheBrowserIn() throws Exception {
		// A login code from the stub server holds the QR text and a loginId; after the confirm
		// screen finishes, the same endpoint queried with that loginId must report user 1, so the
		// browser session now belongs to this lawyer.
		JSONObject web = JSON.parseObject(Sandbox.stub("/user/webLogin.do"));
		MainActivity main = Sandbox.mainActivity();
		scan(main, qr(web.getString("qr")));
		ScanLoginActivity confirm = Sandbox.started(ScanLoginActivity.class);
		confirm.findViewById(R.id.login).performClick();
		assertTrue(Sandbox.waitFor(confirm::isFinishing));
		assertEquals(1, JSON.parseObject(Sandbox.stub("/user/webLogin.do?loginId=" + web.getString("loginId"))).getIntValue("userId"));

		// A code that is only a web address is shown as a toast and opens no screen.
		scan(main, qr("http://www.example.com/"));
		assertEquals("http://www.example.com/", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void settingsCheckTheUpdateSetOptionsAndSendFeedback() throws Exception {
		MainActivity main = Sandbox.mainActivity();
		main.findViewById(R.id.setting).performClick();
		SystemSetInfoActivity settings = Sandbox.started(SystemSetInfoActivity.class);
		settings.findViewById(R.id.check_update).performClick();
		downloadUpdate(settings);

		settings.findViewById(R.id.wifi_load).performClick();
		// The positive button switches the option, and idling the looper lets its handler update
		// the label.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("wifi下自动更新", ((TextView) settings.findViewById(R.id.wifi_load_open)).getText().toString());
		settings.findViewById(R.id.ll_location_display).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("隐藏", ((TextView) settings.findViewById(R.id.location_display)).getText().toString());
		settings.findViewById(R.id.safe_center).performClick();
		Sandbox.started(AccountSafeActivity.class);

		settings.findViewById(R.id.ll_suggestion).performClick();
		SuggestionActivity suggestion = Sandbox.started(SuggestionActivity.class);
		suggestion.findViewById(R.id.btn).performClick();
		// An empty suggestion is refused with a toast before anything is sent.
		assertEquals("内容为空！", ShadowToast.getTextOfLatestToast());
		// The nanosecond suffix makes this run's feedback differ from any left by earlier runs.
		String text = "建议 " + System.nanoTime();
		for (int i = 0; i < 3; i++) {
			((EditText) suggestion.findViewById(R.id.et_content)).setText(text + i);
			suggestion.findViewById(R.id.btn).performClick();
			// A new SuggestionActivity is built on each pass because a sent suggestion finishes
			// its screen; the copy gives the method reference a final variable.
			SuggestionActivity sent = suggestion;
			assertTrue(Sandbox.waitFor(sent::isFinishing));
			assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
			suggestion = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
		}
		SuggestionActivity last = suggestion;
		await(() -> last.feedbacks.size() == 3);
		// The three feedbacks must come back newest first.
		assertEquals(List.of(text + 2, text + 1, text + 0), rows((ListView) last.findViewById(R.id.feed_list), R.id.tv_content));
		last.findViewById(R.id.tv_more_feedback).performClick();
		FeekListActivity all = Sandbox.started(FeekListActivity.class);
		await(() -> all.feedbacks.size() >= 3);
		assertEquals(text + 2, all.feedbacks.get(0).getContent());
	}

	@Test
	public void aboutUsCallsAndFileSelectHandsBackThePickedFiles() throws Exception {
		AboutUsActivity_ about = Robolectric.buildActivity(AboutUsActivity_.class).setup().get();
		about.findViewById(R.id.our_phone).performClick();
		// As on the lawyer card, the negative button is the one that dials.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Intent.ACTION_CALL, shadowOf(about).getNextStartedActivity().getAction());

		File contract = Host.picture("contract.jpg", Color.WHITE);
		Activity pick = Robolectric.buildActivity(FileSelectActivity.class).setup().get();
		GridView grid = (GridView) pick.findViewById(R.id.gv_files);
		shadowOf(grid).populateItems();
		// At the root, position 0 is the folder that holds the new picture, and the path label
		// then shows that folder.
		grid.performItemClick(grid.getChildAt(0), 0, 0); // DCIM
		shadowOf(grid).populateItems();
		assertEquals(contract.getParent(), ((TextView) pick.findViewById(R.id.tv_file_path)).getText().toString());
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		pick.findViewById(R.id.btn_ok).performClick();
		// Position 0 in the folder is the picture itself, and OK hands it back as a one-item list
		// in the result.
		assertEquals(List.of(contract), shadowOf(pick).getResultIntent().getSerializableExtra("select_file_item"));
	}
}

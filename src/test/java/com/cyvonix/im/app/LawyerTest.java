/*
 * Robolectric tests drive the lawyer screens reached from the main activity: the directory list
 * with search and paging, the web card with its share menu, the native card with its call dialog,
 * and the map opened from a question's address. Each test starts from Sandbox.mainActivity(),
 * follows each newly started screen with ConsultationTest.next, and waits with await until
 * background loads end before reading list rows through ConsultationTest.rows. The helpers search,
 * share and field hold the steps that several tests repeat.
 */
package com.cyvonix.im.app;

import static com.cyvonix.im.app.ConsultationTest.await;
import static com.cyvonix.im.app.ConsultationTest.next;
import static com.cyvonix.im.app.ConsultationTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** J23, J24: the lawyer directory, the lawyer's web card and native card, the map of a question's place. */
@RunWith(RobolectricTestRunner.class)
public class LawyerTest {

	/**
	 * Runs after every test so that singletons set up by one test start fresh in the next.
	 */
	@After
	public void resetApp() throws Exception {
		Sandbox.resetSingletons();
	}

	/**
	 * Waiting on the loading dialog rather than on the list lets a search with no hits return too,
	 * since an empty list cannot be told apart from one still loading.
	 */
	static void search(LawyerCenterActivity_ center, String keyword) throws Exception {
		((EditText) center.findViewById(R.id.et_lawyer_search)).setText(keyword);
		center.findViewById(R.id.iv_search).performClick();
		await(() -> !center.loadingDialog.isShowing());
	}

	@Test
	public void lawyerDirectorySearchesAndPages() throws Exception {
		MainActivity main = Sandbox.mainActivity();
		main.findViewById(R.id.ll_my_lawyer).performClick();
		LawyerCenterActivity_ center = (LawyerCenterActivity_) next(main);
		ListView list = (ListView) center.findViewById(R.id.lv_lawyers);
		// The first page loads in the background, so rows are read only once the backing list has
		// entries.
		await(() -> !center.lawyers.isEmpty());
		assertTrue(rows(list, R.id.tv_lawyer_name).contains("张伟"));
		search(center, "明德");
		assertEquals(List.of("张伟"), rows(list, R.id.tv_lawyer_name));
		// Loading more after a one-row result must leave exactly that row; a next page that
		// repeated or dropped it would change the list.
		center.onLoadMore();
		await(() -> !center.loadingDialog.isShowing());
		assertEquals(List.of("张伟"), rows(list, R.id.tv_lawyer_name));
		search(center, "没有这位律师");
		assertEquals(0, list.getCount());
	}

	@Test
	public void aPageThatFailsStopsTheSpinnerAndLoadsOnTheNextPull() throws Exception {
		MainActivity main = Sandbox.mainActivity();
		// With the network off, the first page fails and its loading dialog still closes.
		Sandbox.network(false);
		main.findViewById(R.id.ll_my_lawyer).performClick();
		LawyerCenterActivity_ center = (LawyerCenterActivity_) next(main);
		await(() -> !center.loadingDialog.isShowing());
		// a pull up shows the layout's spinner and asks for more
		center.refreshLayout.setLoading(true);
		center.onLoadMore();
		// This wait only ends if the failed page clears the layout's loading flag; a spinner left
		// running would time the test out.
		await(() -> !center.refreshLayout.isLoading());
		Sandbox.network(true);
		// The same call succeeds once the network is back, so one failed page does not stop later
		// ones from loading.
		center.onLoadMore();
		await(() -> !center.lawyers.isEmpty());
		assertTrue(rows((ListView) center.findViewById(R.id.lv_lawyers), R.id.tv_lawyer_name).contains("张伟"));
	}

	@Test
	public void ownWebCardLoadsFromTheServerAndIsShared() throws Exception {
		MainActivity main = Sandbox.mainActivity();
		main.findViewById(R.id.to_ecard).performClick();
		EcardNewActivity card = (EcardNewActivity) next(main);
		// The shadow WebView only records the URL it was given, so the test fetches that URL
		// itself to check that the server's page holds the lawyer's name.
		String url = shadowOf((WebView) card.findViewById(R.id.ecard)).getLastLoadedUrl();
		assertEquals("http://wx.legalcard.example/v2/lawyer_card/basicInfo.do?lawyerId=1&userId=1&deviceType=1&showType=1", url);
		try (InputStream in = new URL(url).openStream()) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("张伟"));
		}
		// The counter is read through its first slot; sharing with menu items 2 and then 1 must
		// raise it to 2, and one more share further down to 3.
		int[] answered = ConsultationTest.answered();
		for (int item : new int[] { 2, 1 }) {
			share(card, item);
		}
		await(() -> answered[0] == 2);

		// a case page opened from the card (the link carries the user) is shared as that case
		WebView web = (WebView) card.findViewById(R.id.ecard);
		// Calling the client's shouldOverrideUrlLoading directly stands for the user following a
		// case link inside the card page.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://wx.legalapp.example/case/detail.do?x=1&userId=1");
		share(card, 2);
		await(() -> answered[0] == 3);
	}

	@Test
	public void nativeCardShowsTheLawyerAndCallsTheOffice() throws Exception {
		Sandbox.mainActivity();
		ECardActivity card = Robolectric.buildActivity(ECardActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ECardActivity.class).putExtra("lawyerId", "1")).setup().get();
		// The name stays null until the lawyer's detail arrives from the server.
		await(() -> card.lawyerDetail.getName() != null);
		assertEquals("张伟 北京", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
		assertEquals(List.of("1. 王某与赵某民间借贷纠纷一审民事判决书"), rows((ListView) card.findViewById(R.id.lv_recent_case), R.id.tv_recent_title));
		card.findViewById(R.id.lawyer_office_tel).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否拨打电话:010-65000000 ?", shadowOf(dialog).getMessage().toString());
		// In this dialog the negative button is the one that dials.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the work posted by the click, so that the call intent has been started before it is
		// read.
		ShadowLooper.idleMainLooper();
		Intent call = shadowOf(card).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:010-65000000", call.getDataString());
	}

	@Test
	public void questionDetailOpensTheMapOfItsPlaceAndTheAnsweringLawyersCard() throws Exception {
		MainActivity main = Sandbox.mainActivity();
		ConsultationDetailActivity_ detail = ConsultationTest.detail(main,
				ConsultationTest.consultations(main, R.id.ll_question), ConsultationTest.Q1);
		assertEquals("北京市朝阳区", ((TextView) detail.findViewById(R.id.address)).getText().toString());
		detail.findViewById(R.id.address).performClick();
		MapActivity map = (MapActivity) next(detail);
		// The map keeps its markers in a private field, read by reflection; the first marker must
		// sit at 39.92, 116.46 to within 1e-9.
		Object marker = ((List<?>) field(((MapView) map.findViewById(R.id.bmapView)).getMap(), "markers")).get(0);
		LatLng place = (LatLng) field(marker, "position");
		assertEquals(39.92, place.latitude, 1e-9);
		assertEquals(116.46, place.longitude, 1e-9);

		// The rows are read only to lay the answer list out, so that getChildAt(0) returns the
		// first answer's view.
		rows(detail.answerList, R.id.tv_answer);
		detail.answerList.getChildAt(0).findViewById(R.id.iv_header).performClick();
		EcardNewActivity card = (EcardNewActivity) next(detail);
		assertEquals("http://wx.legalcard.example/v2/lawyer_card/basicInfo.do?lawyerId=1&userId=1&deviceType=1&showType=1",
				shadowOf((WebView) card.findViewById(R.id.ecard)).getLastLoadedUrl());
	}

	/**
	 * Opens the share popup and taps a menu entry by its position; populateItems creates the
	 * menu's row views, without which the item click has no row to hit.
	 */
	private static void share(EcardNewActivity card, int item) {
		card.findViewById(R.id.share).performClick();
		ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.share_menus);
		shadowOf(menu).populateItems();
		shadowOf(menu).performItemClick(item);
	}

	/**
	 * getDeclaredField only sees fields declared on the object's own class, not inherited ones,
	 * and throws NoSuchFieldException when the name is absent.
	 */
	private static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}

/*
 * Checks the navigation SDK's route-guide views, which RouteGuideExample builds on a plain
 * Activity before each test. The tests cover the locate and zoom buttons, the timer that hides
 * them, and the place search by catalog with its result and error messages. Toasts that follow a
 * search are awaited with Sandbox.waitFor, while refusals made before any search are read at once.
 * After each test, closeGuidance calls c_2.b and then resets the app's singletons.
 */
package com.cyvonix.im.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.navisdk.RouteGuideExample;
import com.baidu.navisdk.ui.routeguide.a.c_2;
import com.baidu.navisdk.ui.routeguide.control.LocationManager;
import com.baidu.navisdk.ui.routeguide.control.MapController;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comapi.basestruct.MapStatus;
import com.baidu.nplatform.comjni.tools.JNITools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** J36: the navigation SDK's route-guide views, built by RouteGuideExample as the SDK would (simulated guidance). */
@RunWith(RobolectricTestRunner.class)
public class RouteGuideTest {
	/**
	 * Rebuilt by openGuidance before each test, so no view state carries over from one test to the
	 * next.
	 */
	private Activity activity;

	@Before
	public void openGuidance() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		RouteGuideExample.run(activity);
	}

	@After
	public void closeGuidance() throws Exception {
		c_2.b();
		Sandbox.resetSingletons();
	}

	@Test
	public void locatePausesAndResumesZoomCentresOnTheCarAndTheButtonsHideAfterFiveSeconds() {
		// Each tap swaps the button's drawable between two resources, and shadowOf reads back
		// which resource id built it.
		ImageButton locate = (ImageButton) activity.findViewById(R.id.iv_NowLocationBtn);
		locate.performClick();
		assertEquals(R.drawable.bg_ecard_title_1, shadowOf(locate.getDrawable()).getCreatedFromResId());
		locate.performClick();
		assertEquals(R.drawable.bg_document, shadowOf(locate.getDrawable()).getCreatedFromResId());

		MapController.getInstance().setMapStatus(new MapStatus(), 0); // the map looks elsewhere
		activity.findViewById(R.id.btn_zoom_to_car).performClick();
		GeoPoint car = LocationManager.getInstance().getCurrentPoint();
		// The expected centre is the car's point passed through the same LL2MC conversion, so the
		// map status must hold exactly those integers.
		Bundle mc = JNITools.LL2MC(car.getLongitudeE6() / 100000.0, car.getLatitudeE6() / 100000.0);
		assertEquals(mc.getInt("MCx"), MapController.getInstance().getMapStatus()._CenterPtX);
		assertEquals(mc.getInt("MCy"), MapController.getInstance().getMapStatus()._CenterPtY);

		// At 4900 ms after the last tap the buttons still show. After 100 ms more, 5000 ms in all,
		// both locate and zoom are hidden.
		ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
		assertTrue(locate.isShown());
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertFalse(locate.isShown());
		assertFalse(activity.findViewById(R.id.btn_zoom_to_car).isShown());
	}

	@Test
	public void aSearchWithPlacesNearShowsTheSearchButtonAndAPlaceCard() throws Exception {
		View search = activity.findViewById(R.id.search_submit_btn);
		// Hidden until a search returns places.
		assertFalse(search.isShown());
		activity.findViewById(R.color.default_circle_indicator_fill_color).performClick();
		assertTrue(Sandbox.waitFor(search::isShown));
		assertTrue(search.isClickable());
		// Two of the stand-in's three car parks lie within the 5 km asked.
		assertEquals("共找到2个结果", ShadowToast.getTextOfLatestToast());

		// A later search looks around the map's centre, which the first one moved to its own centre.
		activity.findViewById(R.color.default_line_indicator_unselected_color).performClick();
		assertTrue(Sandbox.waitFor(() -> "共找到1个结果"
				.equals(ShadowToast.getTextOfLatestToast())));

		// With results shown, the search button makes the view checked next visible, and tapping
		// the first place then shows its card.
		search.performClick();
		assertTrue(activity.findViewById(R.color.vpi__bright_foreground_inverse_holo_dark).isShown());
		RouteGuideExample.tapPlace(0); // the map's tap on the first place found
		assertTrue(activity.findViewById(R.id.poi_item).isShown());
		assertEquals("路边餐厅", ((TextView) activity.findViewById(R.id.poi_item_title)).getText().toString());
	}

	@Test
	public void aSearchWithNoPlacesOrNoNetworkShowsTheCodesMessage() throws Exception {
		activity.findViewById(R.color.default_underline_indicator_selected_color).performClick();
		assertTrue(Sandbox.waitFor(() -> "附近没有找到相关地点".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(activity.findViewById(R.id.poi_item).isShown());

		// With the active network cleared, the next search is refused before any request, so its
		// toast is read without waiting.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		activity.findViewById(R.color.default_line_indicator_unselected_color).performClick();
		assertEquals("网络不可用，请检查网络连接", ShadowToast.getTextOfLatestToast());
	}
}

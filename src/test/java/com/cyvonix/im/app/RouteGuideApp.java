package com.cyvonix.im.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.RouteGuideExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The navigation SDK's route-guide views (J36, README): RouteGuideExample builds them as the SDK would; then a user taps
 * a search catalog (-Dexample.catalog=0..3: parking, food, bank, fuel; 0 unless told) and, on the map, the first place
 * found. Prints what the screen shows and saves target/route-guide.png.
 * Run with: mvn test -Dtest=RouteGuideApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RouteGuideApp {
	static final int[] CATALOGS = { R.color.default_circle_indicator_fill_color, R.color.default_line_indicator_unselected_color,
			R.color.default_underline_indicator_selected_color, R.id.poi_rating };

	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RouteGuideExample.run(activity);
		activity.findViewById(CATALOGS[Integer.getInteger("example.catalog", 0)]).performClick();
		Sandbox.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		View search = activity.findViewById(R.id.search_submit_btn);
		RouteGuideExample.tapPlace(0);
		shadowOf(Looper.getMainLooper()).idle();
		View card = activity.findViewById(R.id.poi_item);
		System.out.println("Search message: " + ShadowToast.getTextOfLatestToast() + ", search button shown: " + search.isShown()
				+ ", place card: " + (card.isShown() ? ((TextView) activity.findViewById(R.id.poi_item_title)).getText() : "none")
				+ ", zoom/locate/speed buttons shown: " + activity.findViewById(R.id.btn_zoom_to_car).isShown() + "/"
				+ activity.findViewById(R.id.iv_NowLocationBtn).isShown() + "/" + activity.findViewById(R.id.iv_NowSpeedBtn).isShown());
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/route-guide.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}

// Plays the host's part, which the Baidu navigation SDK (not to be had here) plays for the route-guide views: hands the
// app's resources to JarUtils, sets simulated guidance (BNavConfig mode 2: pause and speed buttons), lays out the guidance
// screen and builds its controller (routeguide.a.c_2), which builds GuideButtonsView (as subview.i) and the other panels,
// then opens the route-side search (RouteSearchPanel, as subview.L). The map, which the stand-in does not draw, hands a tap
// on a found place to the controller: tapPlace.
package com.baidu.navisdk;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.navisdk.ui.routeguide.BNavConfig;
import com.baidu.navisdk.ui.routeguide.a.c_2;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.nplatform.comapi.map.MapGLSurfaceView;
import com.cyvonix.im.app.R;

public class RouteGuideExample {
	public static void run(Activity activity) {
		JarUtils.setResources(activity.getResources());
		BNavConfig.pRGLocateMode = 2;
		ViewGroup root = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.navi_route_guide, null);
		activity.setContentView(root);
		c_2.a().a(activity, root, new MapGLSurfaceView(activity), null);
		c_2.a().H();
	}

	public static void tapPlace(int index) {
		c_2.a().e(index);
	}
}

// Plays the host's part, which the Baidu navigation SDK (not to be had here) plays for the route-guide
// views: hands the app's resources to JarUtils, builds GuideButtonsView and RouteSearchPanel into the
// activity, taps the locate button and the first search catalog. The stand-in searcher answers the
// search (no places) on the main looper, through the panel's SearchResultObserver.
package com.baidu.navisdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.ui.routeguide.control.LocationManager;
import com.baidu.navisdk.ui.routeguide.subview.GuideButtonsView;
import com.baidu.navisdk.ui.routeguide.subview.RouteSearchPanel;
import com.baidu.navisdk.util.jar.JarUtils;
import com.cyvonix.im.app.R;

public class RouteGuideExample {
	public static RouteSearchPanel run(Activity activity) {
		JarUtils.setResources(activity.getResources());
		View root = activity.getLayoutInflater().inflate(R.layout.navi_route_guide, null);
		activity.setContentView(root);
		new GuideButtonsView(activity, root, LocationManager.getInstance());
		RouteSearchPanel panel = new RouteSearchPanel(activity, (ViewGroup) root.findViewById(R.id.navi_search_container), null);
		root.findViewById(R.id.iv_NowLocationBtn).performClick();
		// The first catalog button; the panel gives its views colour names as ids.
		root.findViewById(R.color.default_circle_indicator_fill_color).performClick();
		return panel;
	}
}

// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the SDK's resources, inflater and animations.
// The host hands in the Resources to use (the app's, see RouteGuideExample).
package com.baidu.navisdk.util.jar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class JarUtils {
	private static Resources resources;

	public static void setResources(Resources res) {
		resources = res;
	}

	public static Resources getResources() {
		return resources;
	}

	public static View inflate(Activity activity, int layoutId, ViewGroup root) {
		return LayoutInflater.from(activity).inflate(layoutId, root);
	}

	public static Animation loadAnimation(Context context, int animId) {
		return AnimationUtils.loadAnimation(context, animId);
	}
}

// Stand-in for the Baidu map SDK, which can't be had here: a plain view that draws a background and
// each marker as a dot, placed by a Mercator projection around the map centre at the zoom level.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {

	private final BaiduMap map = new BaiduMap(this);
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MapView(Context context) {
		this(context, null);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
	}

	public BaiduMap getMap() {
		return map;
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
		map.markers.clear();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		double scale = 256 * Math.pow(2, map.zoom) * getResources().getDisplayMetrics().density;
		float radius = 8 * getResources().getDisplayMetrics().density;
		paint.setColor(Color.RED);
		for (MarkerOptions marker : map.markers) {
			LatLng p = marker.position;
			float x = (float) (getWidth() / 2 + (p.longitude - map.center.longitude) / 360 * scale);
			float y = (float) (getHeight() / 2 - (mercator(p.latitude) - mercator(map.center.latitude)) / (2 * Math.PI) * scale);
			canvas.drawCircle(x, y, radius, paint);
		}
	}

	private static double mercator(double latitude) {
		double r = Math.toRadians(Math.max(-85, Math.min(85, latitude)));
		return Math.log(Math.tan(Math.PI / 4 + r / 2));
	}
}

// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): has no offline data and no search service; a
// space search looks through the few places below, keeps those of the catalog asked that lie in the circle asked (at most
// maxCount), puts them in the PoiSearchModel and reports success (type 3, level 258) on the main thread after the call returns.
package com.baidu.navisdk.comapi.poisearch;

import android.os.Handler;
import android.os.Looper;

import com.baidu.navisdk.comapi.base.BNSubject;
import com.baidu.navisdk.model.NaviDataEngine;
import com.baidu.navisdk.model.PoiSearchModel;
import com.baidu.navisdk.model.datastruct.SearchCircle;
import com.baidu.navisdk.model.datastruct.SearchPoi;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class BNPoiSearcher extends BNSubject {
	private static final BNPoiSearcher INSTANCE = new BNPoiSearcher();
	private final ArrayList<BNPoiSearcherObserver> observers = new ArrayList<BNPoiSearcherObserver>();
	/** Catalog, name, longitude and latitude in 1e-5 degrees. */
	private static final Object[][] PLACES = {
			{ 1, "东门停车场", 11641560, 3991489 }, { 1, "西站停车场", 11637000, 3991900 }, { 1, "机场停车场", 11661000, 4007000 },
			{ 2, "路边餐厅", 11640387, 3993300 }, { 3, "城郊银行", 11640387, 4019000 }, { 4, "高速加油站", 11676000, 3991489 } };
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static BNPoiSearcher getInstance() {
		return INSTANCE;
	}

	public void setObserver(BNPoiSearcherObserver observer) {
		if (!observers.contains(observer))
			observers.add(observer);
	}

	public void deleteObserver(BNPoiSearcherObserver observer) {
		observers.remove(observer);
	}

	public void cancelQuery() {
		handler.removeCallbacksAndMessages(null);
	}

	public void clearBkgCache() {
	}

	public void updateBkgCache(ArrayList<GeoPoint> points, int type) {
	}

	public boolean isCreateSuccess(int netMode) {
		return false;
	}

	public boolean asynSpaceSearchByCatalog(int catalog, SearchCircle circle, int maxCount, final int netMode) {
		final ArrayList<SearchPoi> found = new ArrayList<SearchPoi>();
		for (Object[] place : PLACES) {
			SearchPoi poi = new SearchPoi();
			poi.mName = (String) place[1];
			poi.mViewPoint = new GeoPoint((Integer) place[2], (Integer) place[3]);
			if ((Integer) place[0] == catalog && found.size() < maxCount && metres(circle.mCenter, poi.mViewPoint) <= circle.mRadius)
				found.add(poi);
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				BNPoiSearcherObserver.SearchArg arg = new BNPoiSearcherObserver.SearchArg();
				arg.mNetMode = netMode;
				arg.mPoiList = found;
				List<SearchPoi> model = ((PoiSearchModel) NaviDataEngine.getInstance().getModel("PoiSearchModel")).getPoiList();
				model.clear();
				model.addAll(found);
				for (BNPoiSearcherObserver observer : new ArrayList<BNPoiSearcherObserver>(observers))
					observer.update(BNPoiSearcher.this, 3, 258, arg);
			}
		});
		return true;
	}

	private static double metres(GeoPoint a, GeoPoint b) {
		double dx = (b.getLongitudeE6() - a.getLongitudeE6()) * Math.cos(Math.toRadians(a.getLatitudeE6() / 1e5));
		return Math.hypot(dx, b.getLatitudeE6() - a.getLatitudeE6()) / 1e5 * 111195;
	}
}

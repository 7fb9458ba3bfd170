// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): has no offline data and no search service, so every space search reports success
// (type 3, level 258) with no places, on the main thread after the call returns.
package com.baidu.navisdk.comapi.poisearch;

import android.os.Handler;
import android.os.Looper;

import com.baidu.navisdk.comapi.base.BNSubject;
import com.baidu.navisdk.model.datastruct.SearchCircle;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

public class BNPoiSearcher extends BNSubject {
	private static final BNPoiSearcher INSTANCE = new BNPoiSearcher();
	private final ArrayList<BNPoiSearcherObserver> observers = new ArrayList<BNPoiSearcherObserver>();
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
		handler.post(new Runnable() {
			@Override
			public void run() {
				BNPoiSearcherObserver.SearchArg arg = new BNPoiSearcherObserver.SearchArg();
				arg.mNetMode = netMode;
				for (BNPoiSearcherObserver observer : new ArrayList<BNPoiSearcherObserver>(observers))
					observer.update(BNPoiSearcher.this, 3, 258, arg);
			}
		});
		return true;
	}
}
